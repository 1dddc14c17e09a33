/*
 * Posts the point's own id on the same "released_delete_point" channel as the delete listeners.
 * Both the int result and the parent id are ignored.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class ReleasedPointRemoveListener implements IntCallback {
    public final PointInfo point;

    public ReleasedPointRemoveListener(PointInfo point) {
        this.point = point;
    }

    @Override
    public final void onResult(int v) {
        LiveEventBus.get("released_delete_point").post(point.getId());
    }
}
