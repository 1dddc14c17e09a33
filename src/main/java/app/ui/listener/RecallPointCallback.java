/*
 * Dialog callback that ignores its result code and posts the captured point's id to the
 * released_recall_point event bus channel, leaving the recall itself to subscribers.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class RecallPointCallback implements IntCallback {
    public final PointInfo pointInfo;

    public RecallPointCallback(PointInfo pointInfo) {
        this.pointInfo = pointInfo;
    }

    @Override
    public final void onResult(int result) {
        LiveEventBus.get("released_recall_point").post(pointInfo.getId());
    }
}
