/*
 * Closes public chat once a choice callback fires. The selectId is ignored.
 */
package app.fragment.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.fragment.MemberPublicChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class MemberChatHostClosedListener implements IntCallback {
    public final MemberPublicChatFragment fragment;

    @Override
    public final void onResult(int selectId) {
        // Posts false on "HOST_CHANGE_PUBLIC_CHAT", swaps the close and open layouts and disables
        // the input, whose hint then asks for chat to be opened.
        LiveEventBus.get("HOST_CHANGE_PUBLIC_CHAT").post(Boolean.FALSE);
        fragment.llt_host_close.setVisibility(View.GONE);
        fragment.llt_host_open.setVisibility(View.VISIBLE);
        fragment.edit_msg.setEnabled(false);
        fragment.edit_msg.setHint(fragment.getString(R.string.event_live_please_open_chat));
    }

    public MemberChatHostClosedListener(MemberPublicChatFragment fragment) {
        this.fragment = fragment;
    }
}
