/*
 * Click handler that closes the folder batch dialog by dismissing its underlying Dialog. It
 * reports nothing to any listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FolderBatchDialog;

public final class FolderBatchDismissListener implements View.OnClickListener {
    public final FolderBatchDialog dialog;

    public FolderBatchDismissListener(FolderBatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
