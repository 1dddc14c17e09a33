package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.PageListPresenter;
import app.presenter.TopicMoveToDraftCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.TopicPassNotFragment;

public final class TopicPassRecallObserver implements Observer<String> {
    public final TopicPassNotFragment fragment;

    public TopicPassRecallObserver(TopicPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(String it) {
        PageListPresenter presenter = fragment.presenter;
        // Loading is shown before the request is scheduled, so the view is busy as soon as an id
        // arrives.
        presenter.view.showLoading();
        // TopicMoveToDraftCallback receives the result.
        CommonHelper.applyHeaders(presenter.api.moveTopicToDraft(it)).subscribe(new TopicMoveToDraftCallback(presenter));
    }
}
