/*
 * Turns each emitted organizer id into a follow request that goes through the fragment's
 * presenter, so the presenter's api and its callback share one state.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.FollowOrganizationCallback;
import app.presenter.FollowOrganizerPresenter;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.FollowOrganizerFragment;

public final class FollowOrganizerFollowObserver implements Observer<String> {
    public final FollowOrganizerFragment fragment;

    public FollowOrganizerFollowObserver(FollowOrganizerFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        // The presenter is read on every emission, so it must be set on the fragment before the
        // first id arrives.
        FollowOrganizerPresenter presenter = fragment.presenter;
        // Works like the search observer, but calls followOrganization and hands the result to
        // FollowOrganizationCallback.
        CommonHelper.applyHeaders(presenter.api.followOrganization(it)).subscribe(new FollowOrganizationCallback(presenter));
    }
}
