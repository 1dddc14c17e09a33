/*
 * Counterpart of FollowTopicFollowObserver: each emitted string triggers an unfollow submission of
 * type Topic through the fragment's presenter, with the string as the third argument.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.FollowTopicFragment;

public final class FollowTopicUnfollowObserver implements Observer<String> {
    public final FollowTopicFragment fragment;

    public FollowTopicUnfollowObserver(FollowTopicFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        fragment.presenter.submit("unfollow", "Topic", it);
    }
}
