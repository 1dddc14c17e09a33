/*
 * On success, hides the meeting view's loading indicator and posts the returned list on the
 * ADD_EXPERT_LINK LiveEventBus channel; on failure, hides loading and shows the error toast. The
 * post happens even with no view attached, so bus observers still receive the list.
 */
package app.presenter;

import app.net.BaseObserver;
import app.util2.AppHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.List;

public class ExpertLinkDeleteObserver extends BaseObserver {

    public final MeetingPresenter presenter;

    public ExpertLinkDeleteObserver(final MeetingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        final List list = (List)o;
        // Loading is cleared on both paths while a view is attached.
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
        LiveEventBus.get("ADD_EXPERT_LINK").post(list);
    }

    @Override
    public void showError(final int code, final String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
        AppHelper.showErrorToast(msg);
    }
}
