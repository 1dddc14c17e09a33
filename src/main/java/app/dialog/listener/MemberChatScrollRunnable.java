/*
 * Runnable that scrolls the member chat view to its newest content and moves keyboard focus into
 * the message input.
 */
package app.dialog.listener;

import com.mellevo.acecamp.widget.MemberChatDialog;

public final class MemberChatScrollRunnable implements Runnable {
    public final MemberChatDialog dialog;

    public MemberChatScrollRunnable(MemberChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // scroll to the bottom, then focus the message input
        dialog.scrollView.fullScroll(130);
        // The input is made focusable in both modes before requestFocus, because requestFocus has
        // no effect on a view that cannot take focus.
        dialog.msgInput.setFocusable(true);
        dialog.msgInput.setFocusableInTouchMode(true);
        dialog.msgInput.requestFocus();
    }
}
