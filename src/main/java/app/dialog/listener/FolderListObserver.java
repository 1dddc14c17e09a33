/*
 * Observer that replaces the folder adapter's list with each emitted list and redraws it.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.FolderBatchDialog;

import java.util.List;

public final class FolderListObserver implements Observer {
    public final FolderBatchDialog dialog;

    public FolderListObserver(FolderBatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        dialog.folderAdapter.folders = (List) obj;
        // Clearing selectedId means no folder from the previous list stays selected in the new
        // one.
        dialog.folderAdapter.selectedId = null;
        dialog.folderAdapter.notifyDataSetChanged();
    }
}
