/*
 * Stores each emitted LiveInfo in the dialog's static field. It rebuilds the member tabs only when
 * their count no longer fits the role, then refreshes the bottom buttons.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.widget.LiveMemberDialog;

public final class LiveMemberInfoObserver implements Observer {
    public final LiveMemberDialog dialog;

    public LiveMemberInfoObserver(LiveMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveMemberDialog.liveInfo = (LiveInfo) obj;
        // A broadcaster, or a live event that allows the public channel, expects three tabs; any
        // other case expects two. Rebuilding happens only on a mismatch, so a repeated emission
        // does not recreate the tabs.
        if (LiveMemberDialog.liveInfo.getRole().equals("broadcaster") || LiveMemberDialog.liveInfo.isAllow_public_channel()) {
            if (dialog.fragments.size() == 2) {
                dialog.rebuildTabs();
            }
        } else if (dialog.fragments.size() == 3) {
            dialog.rebuildTabs();
        }
        dialog.updateBottomButtons();
    }
}
