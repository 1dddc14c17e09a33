/*
 * Observer that writes each delivered LiveInfo into MemberChatDialog's static liveInfo field and
 * then calls updateInputState, so the input state reflects the value just stored.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.widget.MemberChatDialog;

import java.util.Objects;

public final class MemberChatLiveInfoSyncObserver implements Observer {
    public final MemberChatDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        LiveInfo liveInfo = (LiveInfo) obj;
        Objects.requireNonNull(dialog);
        MemberChatDialog.liveInfo = liveInfo;
        dialog.updateInputState();
    }

    public MemberChatLiveInfoSyncObserver(MemberChatDialog dialog) {
        this.dialog = dialog;
    }
}
