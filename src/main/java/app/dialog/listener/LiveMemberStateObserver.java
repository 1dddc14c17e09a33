/*
 * Refreshes the public badge on LiveMemberDialog on every change of the observed value, without
 * reading the value itself.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.LiveMemberDialog;

public final class LiveMemberStateObserver implements Observer {
    public final LiveMemberDialog dialog;

    public LiveMemberStateObserver(LiveMemberDialog liveMemberDialog) {
        this.dialog = liveMemberDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dialog.refreshPublicBadge();
    }
}
