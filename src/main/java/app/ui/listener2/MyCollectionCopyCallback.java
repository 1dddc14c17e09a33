/*
 * Copies the selected collection items using the string the callback receives. It gathers the ids
 * of selected entries from the adapter, shows loading, and asks the presenter for a batch "copy"
 * on this folder. An empty selection still sends an empty id list.
 */
package app.ui.listener2;

import app.ui.callback.StringCallback;

import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

import java.util.ArrayList;

public final class MyCollectionCopyCallback implements StringCallback {
    public final MyCollectionDetailActivity activity;

    public MyCollectionCopyCallback(MyCollectionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStringResult(String it) {
        // The activity's list now refers to the adapter's list, so selection flags are read from
        // the items the adapter shows.
        activity.folderDetails = activity.detailAdapter.details;
        ArrayList<String> ids = new ArrayList<>();
        for (FolderDetail detail : activity.folderDetails) {
            if (detail.isSelect()) {
                ids.add(detail.getId());
            }
        }
        activity.showLoading();
        activity.presenter.batchOperate(activity.folder.getId(), "copy", it, ids);
    }
}
