/*
 * Click handler that closes the create-folder dialog without calling its result listener, so no
 * folder name is reported.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CreateFolderDialog;

public final class CreateFolderDismissListener implements View.OnClickListener {
    private final CreateFolderDialog dialog;

    public CreateFolderDismissListener(CreateFolderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
