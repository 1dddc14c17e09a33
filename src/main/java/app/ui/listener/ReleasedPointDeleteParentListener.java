/*
 * Posts on "released_delete_point" when the callback fires, using the parent id when it is
 * non-null and the point's own id otherwise. The int result is ignored.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class ReleasedPointDeleteParentListener implements IntCallback {
    public final PointInfo point;

    public ReleasedPointDeleteParentListener(PointInfo point) {
        this.point = point;
    }

    @Override
    public final void onResult(int v) {
        String id = point.getId();
        // Only null is checked, so an empty parent id is posted as it is.
        if (point.getParent_id() != null)
            id = point.getParent_id();

        LiveEventBus.get("released_delete_point").post(id);
    }
}
