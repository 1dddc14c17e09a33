/*
 * Answers a draft-or-exit choice in CreateTopicActivity. Result 0 saves the topic as a draft with
 * finishOnSuccess set, and 1 finishes at once. Any other value does nothing.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreateTopicActivity;

import app.ui.callback.IntCallback;

public final class DraftOrExitChoiceListener implements IntCallback {
    public final CreateTopicActivity activity;

    public DraftOrExitChoiceListener(CreateTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        if (result == 0) {
            // The flag is set before submitTopic so the submit sees it; PointInfoSelectListener
            // sets it to false for its own draft save.
            activity.finishOnSuccess = true;
            activity.submitTopic("draft");
        } else if (result == 1) {
            activity.finish();
        }
    }
}
