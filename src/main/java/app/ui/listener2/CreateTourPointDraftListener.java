/*
 * Acts on the answer to a leave prompt on the create-tour-point screen. Answer 0 submits the point
 * as a draft, answer 1 closes the screen, and other values do nothing.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

public final class CreateTourPointDraftListener implements IntCallback {
    public final CreateTourPointActivity activity;

    @Override
    public final void onResult(int result) {
        if (result == 0) {
            // Marked before the draft submit begins.
            activity.isSubmitting = true;
            activity.submitPoint("draft");
        } else if (result == 1) {
            activity.finish();
        }
    }

    public CreateTourPointDraftListener(CreateTourPointActivity createTourPointActivity) {
        this.activity = createTourPointActivity;
    }
}
