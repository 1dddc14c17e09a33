package app.presenter;

import app.contract.LiveRoomView;
import app.net.BaseObserver;

import com.mellevo.acecamp.bean.RefreshToken;

/**
 * 刷新Token请求回调
 */
public class RefreshTokenCallback extends BaseObserver<RefreshToken> {
    public final MeetingPresenter owner;

    public RefreshTokenCallback(MeetingPresenter meetingPresenter) {
        owner = meetingPresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        // Failure only calls hideLoading, without a message, and only when a view is attached.
        if (owner.view != null) {
            ((LiveRoomView)owner.view).hideLoading();
        }
    }

    @Override
    public void onSuccess(RefreshToken data) {
        if (owner.view != null) {
            ((LiveRoomView)owner.view).hideLoading();
            // The cast is needed only for hideLoading; showRefreshToken is on the presenter's own
            // view type.
            owner.view.showRefreshToken(data);
        }
    }
}
