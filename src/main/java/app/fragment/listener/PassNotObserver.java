package app.fragment.listener;

import app.presenter.PassNotTopicDeleteCallback;
import app.presenter.PageListPresenter;

import app.util.CommonHelper;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.TopicPassNotFragment;

/**
 * Observes topic ids and deletes each one through the fragment's presenter;
 * PassNotTopicDeleteCallback handles the reply.
 */
public final class PassNotObserver implements Observer {
    public final TopicPassNotFragment fragment;

    public PassNotObserver(TopicPassNotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a String topic id, or the cast throws ClassCastException.
        String str = (String) obj;
        PageListPresenter pageListPresenter = this.fragment.presenter;
        // Called before the request; PassNotTopicDeleteCallback calls hideLoading when the reply
        // arrives.
        pageListPresenter.view.showLoading();
        CommonHelper.applyHeaders(pageListPresenter.api.deleteTopic(str)).subscribe(new PassNotTopicDeleteCallback(pageListPresenter));
    }
}
