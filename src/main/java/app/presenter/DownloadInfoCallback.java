package app.presenter;

import com.mellevo.acecamp.bean.DownloadInfo;

import app.net.BaseObserver;

/**
 * Download-info callback; every view call is guarded because the view may be detached.
 */
public class DownloadInfoCallback extends BaseObserver<DownloadInfo> {
    public final ArticlePresenter presenter;

    public DownloadInfoCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // onAttached still runs on failure, which is otherwise silent.
        if (presenter.view != null) {
            presenter.view.onAttached();
        }
    }

    @Override
    public void onSuccess(DownloadInfo downloadInfo) {
        if (presenter.view != null) {
            presenter.view.onAttached();
            presenter.view.showDownload(downloadInfo);
        }
    }
}
