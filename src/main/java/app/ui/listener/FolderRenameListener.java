/*
 * A rename callback that writes the entered name into the Folder first and then posts that same
 * object on collection_folder_edit, so subscribers receive the new name.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.Folder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.StringCallback;

public final class FolderRenameListener implements StringCallback {
    public final Folder folder;

    public FolderRenameListener(Folder folder) {
        this.folder = folder;
    }

    @Override
    public void onStringResult(String result) {
        folder.setName(result);
        LiveEventBus.get("collection_folder_edit").post(folder);
    }
}
