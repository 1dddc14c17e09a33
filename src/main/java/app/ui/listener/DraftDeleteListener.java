/*
 * Posts the point's id on the "delete_draft" event bus channel when the callback fires. The int
 * result passed in is not used.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class DraftDeleteListener implements IntCallback {
    public final PointInfo point;

    public DraftDeleteListener(PointInfo point) {
        this.point = point;
    }

    @Override
    public final void onResult(int v) {
        LiveEventBus.get("delete_draft").post(point.getId());
    }
}
