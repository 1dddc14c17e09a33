/*
 * Refreshes the batch dialog's folder list when new data is emitted.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.FolderBatchDialog;

import java.util.List;

public final class FolderListRefreshObserver implements Observer {
    public final FolderBatchDialog dialog;

    public FolderListRefreshObserver(FolderBatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        dialog.folderAdapter.folders = (List) obj;
        // The selection is cleared because the old selected id may not exist in the new list.
        dialog.folderAdapter.selectedId = null;
        dialog.folderAdapter.notifyDataSetChanged();
        // Posted so the scroll runs after the new items are laid out.
        dialog.nestedScroll.post(new FolderScrollRunnable(dialog));
    }
}
