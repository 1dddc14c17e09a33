/*
 * Reloads MemberPublicChatFragment's messages on any posted event. The payload is ignored.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MemberPublicChatFragment;

public final class MemberChatRefreshObserver implements Observer {
    public final MemberPublicChatFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        this.fragment.loadMessages();
    }

    public MemberChatRefreshObserver(MemberPublicChatFragment fragment) {
        this.fragment = fragment;
    }
}
