/*
 * Handles the reply to an expert link request from a MeetingPresenter. On success the returned
 * list is posted on the ADD_EXPERT_LINK channel of LiveEventBus, and on failure the server message
 * is shown as a toast.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * 专家链接请求回调
 */
public class ExpertLinkCallback extends BaseObserver<List> {
    public final MeetingPresenter owner;

    public ExpertLinkCallback(MeetingPresenter meetingPresenter) {
        owner = meetingPresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        // On both outcomes hideLoading runs first, while a view is attached.
        if (owner.view != null) {
            owner.view.hideLoading();
        }
        AppHelper.showErrorToast(errorMsg);
    }

    @Override
    public void onSuccess(List data) {
        if (owner.view != null) {
            owner.view.hideLoading();
        }
        // Observers of this key get the list as received; the view itself is never handed the
        // data.
        LiveEventBus.get("ADD_EXPERT_LINK").post(data);
    }
}
