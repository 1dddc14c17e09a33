package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.CreateTourPointActivity;
import com.mellevo.acecamp.widget.SelectImgDialog;

public final class CreateTourPointBackListener implements View.OnClickListener {
    public final CreateTourPointActivity activity;

    @Override
    public final void onClick(View view) {
        CreateTourPointActivity createTourPointActivity = this.activity;
        // With an unsaved draft, back asks whether to save it. Without one, the screen closes at
        // once.
        if (createTourPointActivity.hasUnsavedDraft()) {
            SelectImgDialog newInstance = SelectImgDialog.newInstance(createTourPointActivity.getString(R.string.draft_save), createTourPointActivity.getString(R.string.draft_no_save));
            // CreateTourPointDialogListener is attached before showing so it receives the user's
            // answer.
            newInstance.listener = new CreateTourPointDialogListener(createTourPointActivity);
            newInstance.showDialog(createTourPointActivity, "CommonDialog");
            return;
        }
        createTourPointActivity.finish();
    }

    public CreateTourPointBackListener(CreateTourPointActivity createTourPointActivity) {
        this.activity = createTourPointActivity;
    }
}
