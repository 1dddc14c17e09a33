package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.UserInfoCallback3;
import app.presenter.WalletPresenter2;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.FollowOrganizerFragment;

public final class FollowOrganizerLoadObserver implements Observer<String> {
    public final FollowOrganizerFragment fragment;

    public FollowOrganizerLoadObserver(FollowOrganizerFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        WalletPresenter2 presenter = fragment.presenter;
        // Works like the search observer, but calls followOrganization and hands the result to
        // UserInfoCallback3.
        CommonHelper.applyHeaders(presenter.api.followOrganization(it)).subscribe(new UserInfoCallback3(presenter));
    }
}
