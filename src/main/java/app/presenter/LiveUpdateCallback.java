/*
 * Reports a MeetingPresenter update to its view and hides the loading indicator on both outcomes.
 */
package app.presenter;

import com.mellevo.acecamp.bean.LiveInfo;

import app.net.BaseObserver;
import app.util2.AppHelper;

/**
 * Shows an updated LiveInfo through showLiveInfo, whereas LiveDetailCallback uses showLiveDetail;
 * errors show a toast.
 */
public class LiveUpdateCallback extends BaseObserver {
    public final MeetingPresenter presenter;

    public LiveUpdateCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // This runs outside the null check, so an error is still toasted after the view is gone.
        AppHelper.showErrorToast(errorMessage);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast to LiveInfo happens before the view check, so data of the wrong type fails even
        // with no view.
        LiveInfo result = (LiveInfo) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showLiveInfo(result);
        }
    }
}
