package app.presenter;

import com.mellevo.acecamp.bean.Empty;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class CloseCallback extends BaseObserver {
    public final InfoChangePresenter presenter;

    public CloseCallback(InfoChangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // Failure: toast, then hideLoading. Success: hideLoading, then onPrepare. The view must be
        // non-null on both paths.
        AppHelper.showErrorToast(msg);
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(Object o) {
        Empty data = (Empty) o;
        presenter.view.hideLoading();
        presenter.view.onPrepare();
    }
}
