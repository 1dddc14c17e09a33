/*
 * Asks for a new expert link by posting the name typed into the row's name field on the
 * CREATE_EXPERT_LINK channel.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.InviteExpertAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class InviteExpertCreateLinkListener implements View.OnClickListener {
    public final InviteExpertAdapter.ExpertViewHolder holder;

    public InviteExpertCreateLinkListener(InviteExpertAdapter.ExpertViewHolder expertViewHolder) {
        this.holder = expertViewHolder;
    }

    @Override
    public final void onClick(View view) {
        InviteExpertAdapter.ExpertViewHolder holder = this.holder;
        // Nothing is posted when CommonHelper.isTextEmpty reports the field as empty, so
        // subscribers only receive names that this helper accepts.
        if (!CommonHelper.isTextEmpty(holder.nameEdit)) {
            LiveEventBus.get("CREATE_EXPERT_LINK").post(holder.nameEdit.getText().toString());
        }
    }
}
