/*
 * Submits a follow action of type Topic through the fragment's presenter on every emission,
 * passing the emitted string as the third argument.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.FollowTopicFragment;

public final class FollowTopicFollowObserver implements Observer<String> {
    public final FollowTopicFragment fragment;

    public FollowTopicFollowObserver(FollowTopicFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        fragment.presenter.submit("follow", "Topic", it);
    }
}
