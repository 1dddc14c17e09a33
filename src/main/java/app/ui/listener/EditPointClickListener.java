/*
 * On a click, posts the held point's id on the "released_edit_point" channel to whatever observer
 * is registered for that key. The clicked view itself is not used.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class EditPointClickListener implements View.OnClickListener {
    public final PointInfo pointInfo;

    public EditPointClickListener(PointInfo point) {
        this.pointInfo = point;
    }

    @Override
    public final void onClick(View v) {
        LiveEventBus.get("released_edit_point").post(pointInfo.getId());
    }
}
