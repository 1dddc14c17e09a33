package app.presenter;

import com.mellevo.acecamp.bean.DownloadInfo;

import app.net.BaseObserver;

/**
 * Shows DownloadInfo on the EventPresenter's view; errors only call onAttached, and both outcomes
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
            presenter.view.onAttached();
        }
    }

    @Override
    public void onSuccess(Object data) {
        DownloadInfo result = (DownloadInfo) data;
        if (presenter.view != null) {
            presenter.view.onAttached();
            presenter.view.showDownload(result);
        }
    }
}
