/*
 * Click handler for leaving the create-point screen. It shows a two-option dialog labelled with
 * the save-draft and discard-draft strings and routes the choice to a CreatePointDraftCallback for
 * the same activity.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.widget.SelectImgDialog;

public final class CreatePointExitListener implements View.OnClickListener {
    public final CreatePointActivity activity;

    public CreatePointExitListener(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectImgDialog dialog = SelectImgDialog.newInstance(activity.getString(R.string.draft_save),
                activity.getString(R.string.draft_no_save));
        // The listener is attached before showDialog, so the dialog already has it when it
        // appears.
        dialog.listener = new CreatePointDraftCallback(activity);
        dialog.showDialog(activity, "CommonDialog");
    }
}
