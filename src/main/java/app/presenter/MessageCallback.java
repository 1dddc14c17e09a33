package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import com.mellevo.acecamp.bean.msg.MessageBean;

/**
 * On success calls the view's onNotificationRead; the MessageBean content is not used.
 */
public class MessageCallback extends BaseObserver {

    public final PointDetailPresenter presenter;

    public MessageCallback(PointDetailPresenter pointDetailPresenter) {
        this.presenter = pointDetailPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        AppHelper.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        MessageBean bean = (MessageBean) o;
        // A view that has gone is skipped.
        if (presenter.view != null) {
            presenter.view.onNotificationRead();
        }
    }
}
