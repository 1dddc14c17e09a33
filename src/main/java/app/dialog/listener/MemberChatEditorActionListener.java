/*
 * Sends the typed chat message when the keyboard's editor action fires, posting a MemberChange on
 * HOST_TO_MEMBER_CHANGE the same way MemberChatSendListener does.
 */
package app.dialog.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.widget.MemberChatDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class MemberChatEditorActionListener implements TextView.OnEditorActionListener {
    public final MemberChatDialog dialog;

    public MemberChatEditorActionListener(MemberChatDialog memberChatDialog) {
        this.dialog = memberChatDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Empty input is skipped. After a post, the field is cleared and the send button is
        // disabled.
        if (!CommonHelper.isTextEmpty(dialog.msgInput)) {
            LiveEventBus.get("HOST_TO_MEMBER_CHANGE")
                    .post(new MemberChange("12", MemberChatDialog.chatData.getGroupId(), dialog.msgInput.getText().toString(), false));
            dialog.msgInput.setText("");
            dialog.sendButton.setEnabled(false);
        }
        // Returns true for every action id and for empty input, so the event always counts as
        // handled.
        return true;
    }
}
