package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.Resume;

/**
 * Both outcomes hide loading on presenter.view unless it has gone; success reports onResumeSaved,
 * failure toasts the message.
 */
public class ResumeSaveCallback extends BaseObserver<Resume> {

    public final DetailPresenter presenter;

    public ResumeSaveCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(message);
    }

    @Override
    public void onSuccess(Resume data) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onResumeSaved();
        }
    }
}
