/*
 * Acts on the answer to a leave prompt on the create-topic screen. Answer 0 saves the topic as a
 * draft, answer 1 closes without saving, and any other value does nothing.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.CreateTopicActivity;

public final class CreateTopicDraftListener implements IntCallback {
    public final CreateTopicActivity activity;

    @Override
    public final void onResult(int result) {
        if (result == 0) {
            // Set before the draft submit, so the flag is already true when that submission runs.
            activity.finishOnSuccess = true;
            activity.submitTopic("draft");
        } else if (result == 1) {
            activity.finish();
        }
    }

    public CreateTopicDraftListener(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }
}
