/*
 * Reports a LivePresenter request to its MineCountDetailView and shows the LiveInfo on success.
 */
package app.presenter;

import com.mellevo.acecamp.bean.LiveInfo;

import app.net.BaseObserver;

public class LiveStatusCallback  extends BaseObserver {
    public final LivePresenter presenter;

    public LiveStatusCallback(LivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // On error the failure code is passed to onCount. No message is shown, and nothing
            // happens if the view is null.
            presenter.view.onCount(code);
        }
    }

    @Override
    public void onSuccess(Object data) {
        LiveInfo result = (LiveInfo) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showLiveInfo(result);
        }
    }
}
