/*
 * Handles back on the tour-point creation screen. If the activity reports an unsaved draft, it
 * shows the save/no-save dialog and leaves the choice to CreateTourPointDialogListener; otherwise
 * it closes the screen at once.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.CreateTourPointActivity;
import com.mellevo.acecamp.widget.SelectImgDialog;

public final class CreateTourPointBackListener implements View.OnClickListener {
    public final CreateTourPointActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.hasUnsavedDraft()) {
            SelectImgDialog newInstance = SelectImgDialog.newInstance(activity.getString(R.string.draft_save), activity.getString(R.string.draft_no_save));
            newInstance.listener = new CreateTourPointDialogListener(activity);
            newInstance.showDialog(activity, "CommonDialog");
            // Returning here keeps the activity open while the dialog is showing, instead of
            // finishing it below.
            return;
        }
        activity.finish();
    }

    public CreateTourPointBackListener(CreateTourPointActivity createTourPointActivity) {
        this.activity = createTourPointActivity;
    }
}
