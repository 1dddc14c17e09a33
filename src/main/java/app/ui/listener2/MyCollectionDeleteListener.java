/*
 * Deletes the selected items of the current collection folder once the user confirms; the result
 * index is ignored.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

import java.util.ArrayList;

public final class MyCollectionDeleteListener implements IntCallback {
    public final MyCollectionDetailActivity activity;

    @Override
    public final void onResult(int result) {
        // The activity's list is first re-synced from the adapter, so that selection changes made
        // in the list are seen.
        activity.folderDetails = activity.detailAdapter.details;
        ArrayList arrayList = new ArrayList();
        // Only selected items are collected; with three items where the first and third are
        // selected, two ids are sent.
        for (FolderDetail folderDetail : activity.folderDetails) {
            if (folderDetail.isSelect()) {
                arrayList.add(folderDetail.getId());
            }
        }
        activity.showLoading();
        // The call still goes out with an empty list when nothing is selected.
        activity.presenter.batchOperate(activity.folder.getId(), "delete", null, arrayList);
    }

    public MyCollectionDeleteListener(MyCollectionDetailActivity myCollectionDetailActivity) {
        this.activity = myCollectionDetailActivity;
    }
}
