/*
 * Sends the chat input from MemberPublicChatFragment when the keyboard's editor action fires. It
 * posts a MemberChange to the "HOST_TO_MEMBER_CHANGE" bus, then empties the field and disables the
 * send button.
 */
package app.fragment.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.fragment.MemberPublicChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class MemberChatEditorActionListener implements TextView.OnEditorActionListener {
    public final MemberPublicChatFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Send the typed message only when the input is not empty
        if (!CommonHelper.isTextEmpty(fragment.edit_msg)) {
            // The MemberChange carries the fixed value "12", the live host's user id as a string,
            // the typed text and true. MemberChatSendClickListener posts the same shape.
            LiveEventBus.get("HOST_TO_MEMBER_CHANGE")
                    .post(new MemberChange("12", String.valueOf(fragment.liveInfo.getUser_id()),
                            fragment.edit_msg.getText().toString(), true));
            fragment.edit_msg.setText("");
            fragment.btn_send_msg.setEnabled(false);
        }
        // Returns true for every action id, empty input included, so the keyboard event is always
        // consumed.
        return true;
    }

    public MemberChatEditorActionListener(MemberPublicChatFragment fragment) {
        this.fragment = fragment;
    }
}
