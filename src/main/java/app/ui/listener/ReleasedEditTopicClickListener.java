/*
 * On a tap, posts the point's id on the "released_edit_topic" channel so that whichever observer
 * handles editing knows which released topic was chosen.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ReleasedEditTopicClickListener implements android.view.View.OnClickListener {
    public final PointInfo pointInfo;

    public ReleasedEditTopicClickListener(PointInfo pointInfo2) {
        this.pointInfo = pointInfo2;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("released_edit_topic").post(this.pointInfo.getId());
    }
}
