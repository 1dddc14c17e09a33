/*
 * Posts the point's id on "topic_delete_draft", a channel separate from "delete_draft", when the
 * callback fires. The int result is ignored.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.PointInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class TopicDraftDeleteListener implements IntCallback {
    public final PointInfo point;

    public TopicDraftDeleteListener(PointInfo point) {
        this.point = point;
    }

    @Override
    public final void onResult(int v) {
        LiveEventBus.get("topic_delete_draft").post(point.getId());
    }
}
