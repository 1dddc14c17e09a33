/*
 * A single shared observer. On any emission, whatever its payload, it reloads the folder list
 * through the batch dialog's static presenter.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.FolderBatchDialog;

public final class FolderBatchLiveObserver implements Observer {
    public static final FolderBatchLiveObserver instance = new FolderBatchLiveObserver();

    @Override
    public final void onChanged(Object obj) {
        FolderBatchDialog.presenter.loadFolders(true, null, null);
    }
}
