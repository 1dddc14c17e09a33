/*
 * Refreshes the chat badge on LiveMemberDialog each time the observed value changes; the posted
 * value itself is not read.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.LiveMemberDialog;

public final class LiveMemberListObserver implements Observer {
    public final LiveMemberDialog dialog;

    public LiveMemberListObserver(LiveMemberDialog liveMemberDialog) {
        this.dialog = liveMemberDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dialog.refreshChatBadge();
    }
}
