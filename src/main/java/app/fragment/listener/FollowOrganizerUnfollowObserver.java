package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.UnfollowOrganizationCallback;
import app.presenter.FollowOrganizerPresenter;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.FollowOrganizerFragment;

/**
 * Sends each emitted organizer id to the unfollow request of the fragment's presenter.
 */
public final class FollowOrganizerUnfollowObserver implements Observer<String> {
    public final FollowOrganizerFragment fragment;

    public FollowOrganizerUnfollowObserver(FollowOrganizerFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        FollowOrganizerPresenter presenter = fragment.presenter;
        // The id is passed unchanged, and UnfollowOrganizationCallback receives the result.
        CommonHelper.applyHeaders(presenter.api.unfollowOrganization(it)).subscribe(new UnfollowOrganizationCallback(presenter));
    }
}
