/*
 * Confirms the folder choice in the batch dialog: it hands the selected folder id to the dialog's
 * listener and closes. If nothing is chosen, it shows an error and the dialog stays open.
 */
package app.dialog.listener;

import android.view.View;

import app.util2.AppHelper;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.FolderBatchDialog;

public final class FolderBatchConfirmListener implements View.OnClickListener {
    public final FolderBatchDialog dialog;

    public FolderBatchConfirmListener(FolderBatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty selectedId counts as no selection. The listener is only called with a
        // non-empty id.
        if(dialog.folderAdapter.selectedId == null || dialog.folderAdapter.selectedId.isEmpty()){
            AppHelper.showErrorToast(dialog.getString(R.string.mine_collection_please_select_folder));
        } else {
            dialog.listener.onStringResult(dialog.folderAdapter.selectedId);
            dialog.getDialog().dismiss();
        }
    }
}
