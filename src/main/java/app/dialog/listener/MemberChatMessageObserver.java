/*
 * Observer that stores each delivered ChatMessageBean in MemberChatDialog's static chatData field
 * and then calls refreshMessages, so the refresh works from the message data just received.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.widget.MemberChatDialog;

import java.util.Objects;

public final class MemberChatMessageObserver implements Observer {
    public final MemberChatDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        ChatMessageBean chatMessageBean = (ChatMessageBean) obj;
        Objects.requireNonNull(dialog);
        MemberChatDialog.chatData = chatMessageBean;
        dialog.refreshMessages();
    }

    public MemberChatMessageObserver(MemberChatDialog dialog) {
        this.dialog = dialog;
    }
}
