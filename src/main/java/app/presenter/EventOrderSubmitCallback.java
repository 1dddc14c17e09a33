/*
 * Finishes an event order submission made through a TagPresenter. Either outcome hides the loading
 * indicator when a view is attached, and only success also shows a fixed success toast from string
 * resources.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Empty;

/**
 * 事件递交回调处理
 */
public class EventOrderSubmitCallback extends BaseObserver<Empty> {
    /**
     * The view is read from this presenter when the reply arrives, so a view detached in the
     * meantime is skipped.
     */
    public final TagPresenter owner;

    public EventOrderSubmitCallback(TagPresenter tagPresenter) {
        owner = tagPresenter;
    }

    @Override
    public void showError(int error_code, String errorMsg) {
        // Both outcomes call hideLoading while a view is attached; failure shows no message.
        if (owner.view != null) {
            owner.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Empty data) {
        if (owner.view != null) {
            owner.view.hideLoading();
        }
        AppHelper.showResToast(R.string.event_order_submit_success);
    }
}
