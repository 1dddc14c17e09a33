/*
 * Saves an edited expert link name by copying the row's name field into the ExpertLink and then
 * publishing that same object on UPDATE_EXPERT_LINK.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.acecamp.widget.InviteExpertAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ExpertLinkNameSaveListener implements View.OnClickListener {
    public final ExpertLink link;
    public final InviteExpertAdapter.ExpertViewHolder holder;

    public ExpertLinkNameSaveListener(ExpertLink expertLink, InviteExpertAdapter.ExpertViewHolder expertViewHolder) {
        this.link = expertLink;
        this.holder = expertViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The link is changed in place before it is posted, so subscribers and any list holding
        // this object see the new name.
        link.setName(holder.nameEdit.getText().toString());
        LiveEventBus.get("UPDATE_EXPERT_LINK").post(link);
    }
}
