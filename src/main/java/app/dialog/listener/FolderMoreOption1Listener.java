/*
 * Reports option 1 from the folder-more dialog by calling its listener's onResult(1), then
 * dismisses the dialog; FolderMoreOption2Listener sends 2 the same way.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FolderMoreDialog;

public final class FolderMoreOption1Listener implements View.OnClickListener {
    public final FolderMoreDialog dialog;

    public FolderMoreOption1Listener(FolderMoreDialog folderMoreDialog) {
        this.dialog = folderMoreDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.listener.onResult(1);
        this.dialog.getDialog().dismiss();
    }
}
