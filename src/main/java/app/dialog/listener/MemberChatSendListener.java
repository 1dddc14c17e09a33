/*
 * Posts the input text on HOST_TO_MEMBER_CHANGE as a MemberChange that carries the static chatData
 * group id, then clears the input and disables the send button.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.widget.MemberChatDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MemberChatSendListener implements View.OnClickListener {
    public final MemberChatDialog dialog;

    public MemberChatSendListener(MemberChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the editor-action path, this path runs no emptiness check before posting.
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE")
                .post(new MemberChange("12", MemberChatDialog.chatData.getGroupId(), dialog.msgInput.getText().toString(), false));
        dialog.msgInput.setText("");
        dialog.sendButton.setEnabled(false);
    }
}
