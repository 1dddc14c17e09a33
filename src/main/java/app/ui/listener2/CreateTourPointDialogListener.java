/*
 * Handles an integer choice on the tour-point creation screen: 0 saves the point as a draft, 1
 * closes the screen, and any other value does nothing.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreateTourPointActivity;

public final class CreateTourPointDialogListener implements IntCallback {
    public final CreateTourPointActivity activity;

    public CreateTourPointDialogListener(CreateTourPointActivity createTourPointActivity) {
        this.activity = createTourPointActivity;
    }

    @Override
    public final void onResult(int result) {
        if (result == 0) {
            // Marks the screen as submitting before the draft request starts.
            activity.isSubmitting = true;
            activity.submitPoint("draft");
        } else if (result == 1) {
            activity.finish();
        }
    }
}
