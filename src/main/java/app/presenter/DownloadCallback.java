package app.presenter;

import com.mellevo.acecamp.bean.DownloadInfo;

import app.net.BaseObserver;

/**
 * Shows DownloadInfo on the EventPresenter's view; errors only call hideLoading, and both outcomes
 * skip a null view.
 */
public class DownloadCallback extends BaseObserver {
    public final EventPresenter presenter;

    public DownloadCallback(EventPresenter presenter) {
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
        DownloadInfo result = (DownloadInfo) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showDownload(result);
        }
    }
}
