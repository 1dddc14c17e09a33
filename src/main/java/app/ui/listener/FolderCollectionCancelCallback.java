/*
 * Behaves like DetailCollectionCancelCallback: it ignores the result code and posts the folder
 * detail's id to the same my_collection_detail_cancel channel.
 */
package app.ui.listener;

import com.mellevo.acecamp.bean.FolderDetail;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class FolderCollectionCancelCallback implements IntCallback {
    public final FolderDetail folderDetail;

    public FolderCollectionCancelCallback(FolderDetail folderDetail) {
        this.folderDetail = folderDetail;
    }

    @Override
    public final void onResult(int result) {
        LiveEventBus.get("my_collection_detail_cancel").post(folderDetail.getId());
    }
}
