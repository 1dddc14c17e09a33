/*
 * On any event, shows a titled confirmation dialog about hanging up on the live screen, with
 * cancel and hang-up buttons. The dialog's result goes to a LiveActionCallback built on the same
 * activity.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class LiveHangUpObserver implements Observer {
    public final LiveActivity activity;

    @Override
    public final void onChanged(Object obj) {
        DefaultDialog dialog = DefaultDialog.newTitledRedInstance(activity.getString(R.string.live_hang_up), activity.getString(R.string.live_warning_hang_up_after), activity.getString(R.string.common_cancel), activity.getString(R.string.live_hang_up), true);
        // The listener is attached before the dialog is shown, so a button tap always has a
        // handler.
        dialog.listener = new LiveActionCallback(activity);
        dialog.showDialog(activity, "CommonDialog");
    }

    public LiveHangUpObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
