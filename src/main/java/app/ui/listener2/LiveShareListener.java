/*
 * When the result arrives, builds the live link with an event id added from the live info and
 * hands it to ActivityNavigator.copyText. The result value itself is ignored.
 */
package app.ui.listener2;

import app.storage.ActivityNavigator;
import app.ui.callback.IntCallback;
import app.util2.AppHelper;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveShareListener implements IntCallback {
    public final LiveActivity activity;

    public LiveShareListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onResult(int result) {
        ActivityNavigator.copyText(activity, AppHelper.appendEventId(activity.liveUrl, activity.liveInfo));
    }
}
