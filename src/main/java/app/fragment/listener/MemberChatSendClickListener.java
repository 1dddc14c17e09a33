/*
 * Send-button handler for MemberPublicChatFragment. It posts the same MemberChange as the
 * editor-action listener, but performs no empty-text check of its own.
 */
package app.fragment.listener;

import android.view.View;

import com.mellevo.acecamp.bean.MemberChange;
import com.mellevo.acecamp.fragment.MemberPublicChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MemberChatSendClickListener implements View.OnClickListener {
    public final MemberPublicChatFragment fragment;

    @Override
    public final void onClick(View view2) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE")
                .post(new MemberChange("12", String.valueOf(fragment.liveInfo.getUser_id()),
                        fragment.edit_msg.getText().toString(), true));
        // After posting, the field is cleared and the button disabled, leaving the chat ready for
        // the next message.
        fragment.edit_msg.setText("");
        fragment.btn_send_msg.setEnabled(false);
    }

    public MemberChatSendClickListener(MemberPublicChatFragment fragment) {
        this.fragment = fragment;
    }
}
