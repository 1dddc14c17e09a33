/*
 * Ignores which option was picked: any result shows the loading state, then sends a kick reminder
 * for the current live id, and OperatedSuccessCallbackB receives the response on the presenter.
 */
package app.ui.listener2;

import app.presenter.OperatedSuccessCallbackB;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveActionOptionListener implements IntCallback {
    public final LiveActivity activity;

    @Override
    public final void onResult(int result) {
        activity.presenter.view.showLoading();
        CommonHelper.applyHeaders(activity.presenter.api.sendKickReminder(activity.liveId))
                .subscribe(new OperatedSuccessCallbackB(activity.presenter));
    }

    public LiveActionOptionListener(LiveActivity activity) {
        this.activity = activity;
    }
}
