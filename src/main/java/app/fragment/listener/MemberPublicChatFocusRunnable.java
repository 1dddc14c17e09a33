/*
 * A Runnable that scrolls the public-chat fragment's nested scroll view to its bottom, then makes
 * the message field focusable and gives it focus.
 */
package app.fragment.listener;

import com.mellevo.acecamp.fragment.MemberPublicChatFragment;

public final class MemberPublicChatFocusRunnable implements Runnable {
    public final MemberPublicChatFragment fragment;

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN: scroll to the bottom
        fragment.nested_scroll.fullScroll(130);
        // Both focusable flags are set before requestFocus, because a view that is not focusable
        // does not take focus.
        fragment.edit_msg.setFocusable(true);
        fragment.edit_msg.setFocusableInTouchMode(true);
        fragment.edit_msg.requestFocus();
    }

    public MemberPublicChatFocusRunnable(MemberPublicChatFragment fragment) {
        this.fragment = fragment;
    }
}
