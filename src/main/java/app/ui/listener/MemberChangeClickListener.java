/*
 * On a tap, posts a MemberChange built from the literal "11" and this chat message on the
 * "HOST_TO_MEMBER_CHANGE" channel. Handling the change is left to that channel's observers.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.bean.MemberChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MemberChangeClickListener implements View.OnClickListener {
    public final ChatMessageBean message;

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("HOST_TO_MEMBER_CHANGE").post( new MemberChange("11", message) );
    }

    public MemberChangeClickListener(ChatMessageBean message) {
        this.message = message;
    }
}
