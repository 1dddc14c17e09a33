/*
 * Dismisses the MemberChatDialog on click. No message is sent and the input text is left
 * unchanged.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.MemberChatDialog;

public final class MemberChatCloseListener implements View.OnClickListener {
    public final MemberChatDialog dialog;

    public MemberChatCloseListener(MemberChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
