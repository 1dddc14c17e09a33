/*
 * Turns each emitted user id into a "follow" submission of type "User" on the follow-user
 * fragment's presenter.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.FollowUserFragment;

public final class FollowUserFollowObserver implements Observer {
    public final FollowUserFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The value must be a String or null; any other type throws ClassCastException here.
        String userId = (String) value;
        fragment.presenter.submit("follow", "User", userId);
    }

    public FollowUserFollowObserver(FollowUserFragment fragment) {
        this.fragment = fragment;
    }
}
