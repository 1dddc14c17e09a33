/*
 * Relays each value from the observed source to the fragment's presenter as an "unfollow" request
 * of type "Corporation", passing the emitted String as the last argument.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.FollowCompanyFragment;

public final class FollowCompanyUnfollowObserver implements Observer {
    public final FollowCompanyFragment fragment;

    @Override
    public void onChanged(Object obj) {
        // The cast throws ClassCastException if anything but a String or null is emitted.
        this.fragment.presenter.followOrUnfollowCorporation("unfollow", "Corporation", (String) obj);
    }

    public FollowCompanyUnfollowObserver(FollowCompanyFragment followCompanyFragment) {
        this.fragment = followCompanyFragment;
    }
}
