package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Settles a new post of PointPresenter. The toast and both view calls happen only while a view is
 * attached.
 */
public class PostCreateCallback extends BaseObserver<Empty> {
    public final PointPresenter presenter;

    public PostCreateCallback(PointPresenter pointPresenter) {
        this.presenter = pointPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            AppHelper.showErrorToast(msg);
        }
    }

    @Override
    public void onSuccess(Empty uploadResult) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onUploadStart();
        }
    }
}
