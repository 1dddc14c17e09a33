/*
 * Handles the result of a draft prompt on CreateTourPointActivity. Choice 1 submits the point as a
 * draft, and every choice then calls switchToPositive.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreateTourPointActivity;

public final class DraftChoiceListener implements IntCallback {
    public final CreateTourPointActivity activity;

    @Override
    public final void onResult(int which) {
        if (which == 1) {
            // Cleared before the submit call, so submitPoint sees the not-submitting state.
            activity.isSubmitting = false;
            activity.submitPoint("draft");
        }
        activity.switchToPositive();
    }

    public DraftChoiceListener(CreateTourPointActivity activity) {
        this.activity = activity;
    }
}
