package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.ConfirmPresenter;

import com.mellevo.acecamp.fragment.FollowTopicFragment;

public final class FollowTopicUnfollowObserver implements Observer<String> {
    public final FollowTopicFragment fragment;

    public FollowTopicUnfollowObserver(FollowTopicFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        ConfirmPresenter presenter = fragment.presenter;
        // The emitted string goes to changeFollow with "unfollow" and "Topic", and only the action
        // differs from the follow observer.
        presenter.submit("unfollow", "Topic", it);
    }
}
