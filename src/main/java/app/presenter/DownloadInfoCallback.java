/*
 * Passes a DownloadInfo to ArticlePresenter's view. Both outcomes close the spinner while a view
 * is attached, and only success hands the result to showDownload.
 */
package app.presenter;

import com.mellevo.acecamp.bean.DownloadInfo;

import app.net.BaseObserver;

public class DownloadInfoCallback extends BaseObserver<DownloadInfo> {
    public final ArticlePresenter presenter;

    public DownloadInfoCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // hideLoading still runs on failure, which is otherwise silent.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(DownloadInfo downloadInfo) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // showDownload comes after hideLoading. If the view has detached, the DownloadInfo is
            // dropped.
            presenter.view.showDownload(downloadInfo);
        }
    }
}
