package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class LiveHangUpObserver implements Observer {
    public final LiveActivity activity;

    @Override
    public final void onChanged(Object obj) {
        LiveActivity liveActivity = this.activity;
        DefaultDialog dialog = DefaultDialog.newTitledRedInstance(liveActivity.getString(R.string.live_hang_up), liveActivity.getString(R.string.live_warning_hang_up_after), liveActivity.getString(R.string.common_cancel), liveActivity.getString(R.string.live_hang_up), true);
        dialog.listener = new LiveActionCallback(liveActivity);
        dialog.showDialog(liveActivity, "CommonDialog");
    }

    public LiveHangUpObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
