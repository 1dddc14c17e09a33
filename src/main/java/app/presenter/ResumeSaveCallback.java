package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.mellevo.acecamp.bean.Resume;

/**
 * presenter.view must be set when the response arrives. Both outcomes reattach it; success reports
 * onResumeSaved, failure toasts the message.
 */
public class ResumeSaveCallback extends BaseObserver<Resume> {

    public final DetailPresenter presenter;

    public ResumeSaveCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String message) {
        presenter.view.hideLoading();
        AppHelper.showErrorToast(message);
    }

    @Override
    public void onSuccess(Resume data) {
        presenter.view.hideLoading();
        presenter.view.onResumeSaved();
    }
}
