package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.LiveActivity;

/**
 * Option 0 only closes the screen, and option 2 ends the live session. Other values do nothing.
 */
public final class LiveCloseOptionListener implements IntCallback {
    public final LiveActivity activity;

    @Override
    public final void onResult(int i) {
        if (i == 0) {
            activity.finish();
        } else if (i == 2) {
            activity.presenter.finishLive(activity.meetingId, activity.roomToken);
        }
    }

    public LiveCloseOptionListener(LiveActivity activity) {
        this.activity = activity;
    }
}
