/*
 * Click handler for the folder menu dialog. It reports result 3 to the dialog's listener, then
 * dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FolderMoreDialog;

public final class FolderMoreClickListener implements View.OnClickListener {
    public final FolderMoreDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.listener.onResult(3);
        dialog.getDialog().dismiss();
    }

    public FolderMoreClickListener(FolderMoreDialog dialog) {
        this.dialog = dialog;
    }
}
