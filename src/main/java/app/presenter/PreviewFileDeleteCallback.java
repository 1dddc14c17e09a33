package app.presenter;

import java.util.List;

import app.net.BaseObserver;

/**
 * Shows a list result as files on the MeetingPresenter's view; an error only calls hideLoading,
 * with no message.
 */
public class PreviewFileDeleteCallback extends BaseObserver {
    public final MeetingPresenter presenter;

    public PreviewFileDeleteCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object data) {
        List result = (List) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showFiles(result);
        }
    }
}
