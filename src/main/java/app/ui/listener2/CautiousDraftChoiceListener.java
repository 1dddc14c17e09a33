/*
 * Takes an int choice on the tour point screen. Choice 1 saves the point as a draft, and the
 * screen then switches to its cautious mode.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreateTourPointActivity;

import app.ui.callback.IntCallback;

public final class CautiousDraftChoiceListener implements IntCallback {
    public final CreateTourPointActivity activity;

    public CautiousDraftChoiceListener(CreateTourPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int index) {
        if (index == 1) {
            // Cleared before the draft is saved; every result still ends in switchToCautious.
            activity.isSubmitting = false;
            activity.submitPoint("draft");
        }
        activity.switchToCautious();
    }
}
