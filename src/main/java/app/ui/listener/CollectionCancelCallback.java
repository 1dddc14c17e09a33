/*
 * Posts the folder's id on the my_collection_detail_cancel event bus channel when an integer
 * result arrives, without looking at the status value.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.FolderDetail;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class CollectionCancelCallback implements IntCallback {
    public final FolderDetail folder;

    public CollectionCancelCallback(FolderDetail folder) {
        this.folder = folder;
    }

    @Override
    public final void onResult(int status) {
        LiveEventBus.get("my_collection_detail_cancel").post(folder.getId());
    }
}
