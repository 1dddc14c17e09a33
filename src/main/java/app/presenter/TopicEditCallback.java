/*
 * Settles an edit request of a PointPresenter: either outcome hides loading only while a view is
 * attached, so the error toast is dropped once the view has gone. Nothing is read from the Empty
 * result.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class TopicEditCallback extends BaseObserver {
    public final PointPresenter presenter;

    public TopicEditCallback(PointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            AppHelper.showErrorToast(msg);
        }
    }

    @Override
    public void onSuccess(Object o) {
        Empty data = (Empty) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // On success onUploadStart follows hideLoading.
            presenter.view.onUploadStart();
        }
    }
}
