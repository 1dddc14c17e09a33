/*
 * Observer that asks the live activity to update its unread count on any change; the posted value
 * itself is ignored.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveUnreadCountObserver implements Observer {
    public final LiveActivity activity;

    public LiveUnreadCountObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.updateUnreadCount();
    }
}
