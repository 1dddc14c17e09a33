/*
 * Opens a topic for editing: each emitted id shows the presenter's loading view, then fetches that
 * topic's detail with the common headers and hands the reply to a PointInfoCallback bound to the
 * same presenter.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.PageListPresenter;
import app.presenter.PointInfoCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.TopicPassNotFragment;

public final class TopicPassEditObserver implements Observer {
    public final TopicPassNotFragment fragment;

    @Override
    public void onChanged(Object obj) {
        PageListPresenter pageListPresenter = this.fragment.presenter;
        String str = (String) obj;
        // Loading goes up before the request is built, so the view is busy as soon as the id
        // arrives.
        pageListPresenter.view.showLoading();
        CommonHelper.applyHeaders(pageListPresenter.api.getTopicDetail(str)).subscribe(new PointInfoCallback(pageListPresenter));
    }

    public TopicPassEditObserver(TopicPassNotFragment topicPassNotFragment) {
        this.fragment = topicPassNotFragment;
    }
}
