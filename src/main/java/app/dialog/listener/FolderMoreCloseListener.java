/*
 * Dismisses the folder-more dialog without calling its listener, so closing reports no option,
 * unlike the option 1 and option 2 listeners.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FolderMoreDialog;

public final class FolderMoreCloseListener implements View.OnClickListener {
    public final FolderMoreDialog dialog;

    public FolderMoreCloseListener(FolderMoreDialog folderMoreDialog) {
        this.dialog = folderMoreDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
