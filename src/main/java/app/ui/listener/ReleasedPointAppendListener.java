/*
 * Posts an id on "released_append_point" when clicked. It uses the parent id whenever that is
 * non-null, and the point's own id otherwise.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ReleasedPointAppendListener implements View.OnClickListener {
    public final PointInfo point;

    public ReleasedPointAppendListener(PointInfo point) {
        this.point = point;
    }

    @Override
    public final void onClick(View v) {
        String id = point.getId();
        // Only null is checked, so an empty parent id is still posted in place of the point's id.
        if (point.getParent_id() != null)
            id = point.getParent_id();

        LiveEventBus.get("released_append_point").post(id);
    }
}
