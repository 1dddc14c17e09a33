package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.Resume;

/**
 * Same handling as ResumeSaveCallback. Both paths skip a view that has gone, and success reports
 * onResumeSaved.
 */
public class ResumeCreateCallback extends BaseObserver<Resume> {

    public final DetailPresenter presenter;

    public ResumeCreateCallback(DetailPresenter presenter) {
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
