/*
 * When the callback reports its result, posts the point's id on the "released_recall_topic"
 * channel, whatever the int result is.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class ReleasedRecallTopicListener implements IntCallback {
    public final PointInfo pointInfo;

    public ReleasedRecallTopicListener(PointInfo pointInfo2) {
        this.pointInfo = pointInfo2;
    }

    @Override
    public final void onResult(int result) {
        LiveEventBus.get("released_recall_topic").post(this.pointInfo.getId());
    }
}
