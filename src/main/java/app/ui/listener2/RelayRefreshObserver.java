/*
 * Observer that rejoins the relay live room with roomId and liveToken on any emission, but only
 * while RelayActivity's refreshPending is set. The flag is not cleared here.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.RelayActivity;

public final class RelayRefreshObserver implements Observer {
    public final RelayActivity activity;

    @Override
    public final void onChanged(Object obj) {
        if (activity.refreshPending) {
            activity.presenter.joinLive(activity.roomId, activity.liveToken);
        }
    }

    public RelayRefreshObserver(RelayActivity activity) {
        this.activity = activity;
    }
}
