/*
 * A dialog callback that ignores its int result and posts the comment's id on
 * released_delete_post, leaving removal of the entry to subscribers.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.LatestComment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class LatestCommentDeleteListener implements IntCallback {
    public final LatestComment latestComment;

    public LatestCommentDeleteListener(LatestComment latestComment) {
        this.latestComment = latestComment;
    }

    @Override
    public void onResult(int result) {
        LiveEventBus.get("released_delete_post").post(latestComment.getId());
    }
}
