package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.FollowUserPresenter;

import com.mellevo.acecamp.fragment.FollowUserFragment;

/**
 * Same call as FollowUserFollowObserver but with "unfollow", and the presenter must be a
 * FollowUserPresenter or the cast throws.
 */
public final class FollowUserUnfollowObserver implements Observer {
    public final FollowUserFragment fragment;

    @Override
    public final void onChanged(Object value) {
        String userId = (String) value;
        ((FollowUserPresenter) fragment.presenter).submit("unfollow", "User", userId);
    }

    public FollowUserUnfollowObserver(FollowUserFragment fragment) {
        this.fragment = fragment;
    }
}
