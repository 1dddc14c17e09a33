/*
 * Confirm handler for the create-folder dialog: an empty name shows a toast with the required-name
 * message and keeps the dialog open; otherwise the name text goes to the dialog's listener and the
 * dialog closes.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.CreateFolderDialog;

import app.util.CommonHelper;
import app.util2.AppHelper;

public final class CreateFolderConfirmListener implements View.OnClickListener {
    private final CreateFolderDialog dialog;

    public CreateFolderConfirmListener(CreateFolderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (CommonHelper.isTextEmpty(dialog.nameInput)) {
            AppHelper.showToast(dialog.getString(R.string.mine_collection_folder_name_required));
        } else {
            dialog.listener.onStringResult(dialog.nameInput.getText().toString());
            dialog.getDialog().dismiss();
        }
    }
}
