/*
 * Delivers a list result to the FollowTopicPresenter's current view through showTopics, checking
 * the view for null in each callback so that a detached view is skipped.
 */
package app.presenter;

import java.util.List;

import app.net.BaseObserver;

public class FollowTopicListCallback extends BaseObserver {

    public final FollowTopicPresenter presenter;

    public FollowTopicListCallback(FollowTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // A failure reaches the view as onEmpty; showTopics is called only on success.
        if (presenter.view != null) {
            presenter.view.onEmpty();
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the result is not a List, and a null result is
        // passed to showTopics as it is.
        List data = (List) o;
        if (presenter.view != null) {
            presenter.view.showTopics(data);
        }
    }
}
