/*
 * Posts the point's own id on "released_delete_point" when the callback fires. The int result is
 * ignored and the parent id is never consulted.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class ReleasedPointDeleteListener implements IntCallback {
    public final PointInfo point;

    public ReleasedPointDeleteListener(PointInfo point) {
        this.point = point;
    }

    @Override
    public final void onResult(int v) {
        LiveEventBus.get("released_delete_point").post(point.getId());
    }
}
