/*
 * Finishes a topic delete for PointPresenter. Success broadcasts 1 on after_Topic_delete_refresh,
 * a separate channel from the after_delete_refresh channel that PointPresenter.deletePoint uses.
 */
package app.presenter;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class TopicDeleteCallback extends BaseObserver<Boolean> {
    public final PointPresenter presenter;

    public TopicDeleteCallback(PointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // hideLoading runs on both paths; the error path adds a toast.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // Posted outside the view check, so subscribers are notified even after the view detaches.
        // The Boolean result is never read.
        LiveEventBus.get("after_Topic_delete_refresh").post(1);
    }
}
