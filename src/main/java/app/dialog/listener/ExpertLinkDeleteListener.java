/*
 * Click handler that posts the held link's id on the LiveEventBus channel "DELETE_EXPERT_LINK";
 * observers of that channel receive the id, and the click itself changes no view.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.ExpertLink;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ExpertLinkDeleteListener implements View.OnClickListener {
    public final ExpertLink expertLink;

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("DELETE_EXPERT_LINK").post(expertLink.getId());
    }

    public ExpertLinkDeleteListener(ExpertLink expertLink) {
        this.expertLink = expertLink;
    }
}
