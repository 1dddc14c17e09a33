/*
 * Receives the call-out link list for MeetingPresenter and broadcasts it on the ALL_CALL_OUT_LINK
 * LiveEventBus channel instead of handing it to the view.
 */
package app.presenter;

import com.mellevo.acecamp.bean.CallOut;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import app.net.BaseObserver;
import app.util2.AppHelper;

public class LinkListCallback extends BaseObserver<List<CallOut>> {
    public final MeetingPresenter presenter;

    public LinkListCallback(MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // hideLoading runs on both paths while a view is attached; only failure adds a toast.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(List<CallOut> callOutList) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        // Posted outside the view check, so subscribers get the list even when no view is
        // attached.
        LiveEventBus.get("ALL_CALL_OUT_LINK").post(callOutList);
    }
}
