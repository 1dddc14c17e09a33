/*
 * Observer that stores each delivered LiveInfo in MemberChatDialog's static liveInfo field before
 * asking the dialog to update its input state, so that update reads the new value.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.widget.MemberChatDialog;

import java.util.Objects;

public final class MemberChatLiveInfoObserver implements Observer {
    public final MemberChatDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        LiveInfo liveInfo = (LiveInfo) obj;
        Objects.requireNonNull(dialog);
        MemberChatDialog.liveInfo = liveInfo;
        dialog.updateInputState();
    }

    public MemberChatLiveInfoObserver(MemberChatDialog dialog) {
        this.dialog = dialog;
    }
}
