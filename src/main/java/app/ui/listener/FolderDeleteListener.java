/*
 * A dialog callback that ignores its int result and posts the folder's id on the
 * collection_folder_delete channel, so subscribers can remove it.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.Folder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class FolderDeleteListener implements IntCallback {
    public final Folder folder;

    public FolderDeleteListener(Folder folder) {
        this.folder = folder;
    }

    @Override
    public void onResult(int result) {
        LiveEventBus.get("collection_folder_delete").post(folder.getId());
    }
}
