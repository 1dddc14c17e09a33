package app.presenter;

import com.mellevo.acecamp.bean.LiveInfo;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Passes a fetched LiveInfo to the MeetingPresenter's view through showLiveDetail; a view that has
 * gone is skipped.
 */
public class LiveDetailCallback extends BaseObserver {
    public final MeetingPresenter presenter;

    public LiveDetailCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(errorMessage);
    }

    @Override
    public void onSuccess(Object data) {
        LiveInfo result = (LiveInfo) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showLiveDetail(result);
        }
    }
}
