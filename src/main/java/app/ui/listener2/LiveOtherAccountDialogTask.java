package app.ui.listener2;

import android.os.Bundle;

import app.util.CommonHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultCloseDialog;

/**
 * Handles this account being used elsewhere during a live session. It leaves the channel first,
 * then shows a close dialog with an empty left label and a "login again" right label. The dialog's
 * listener is LiveLoginAgainListener.
 */
public final class LiveOtherAccountDialogTask implements Runnable {
    public final LiveActivity activity;

    public LiveOtherAccountDialogTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.leaveChannel();
        String content = activity.getResources().getString(R.string.live_other_account);
        String rightText = activity.getResources().getString(R.string.live_login_again);
        DefaultCloseDialog dialog = new DefaultCloseDialog();
        Bundle bundle = CommonHelper.makeBundle("content", content, "left_t", "");
        bundle.putString("right_t", rightText);
        bundle.putInt("type_num", 0);
        dialog.setArguments(bundle);
        dialog.listener = new LiveLoginAgainListener(activity);
        dialog.showDialog(activity, "DefaultCloseDialog");
    }
}
