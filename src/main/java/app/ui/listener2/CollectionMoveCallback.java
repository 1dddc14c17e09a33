/*
 * Moves the selected items of a collection folder into the folder given by the received string, as
 * a batch "move" call on the presenter.
 */
package app.ui.listener2;

import app.ui.callback.StringCallback;

import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

import java.util.ArrayList;

public final class CollectionMoveCallback implements StringCallback {
    public final MyCollectionDetailActivity activity;

    @Override
    public final void onStringResult(String result) {
        // The adapter's list is copied back to the activity first, so the selections read below
        // are the ones made in the list.
        activity.folderDetails = activity.detailAdapter.details;
        ArrayList<String> arrayList = new ArrayList<>();
        // Only items marked selected are sent; with none selected, an empty id list still goes to
        // the presenter.
        for (FolderDetail next : activity.folderDetails) {
            if (next.isSelect()) {
                arrayList.add(next.getId());
            }
        }
        activity.showLoading();
        activity.presenter.batchOperate(activity.folder.getId(), "move", result, arrayList);
    }

    public CollectionMoveCallback(MyCollectionDetailActivity myCollectionDetailActivity) {
        this.activity = myCollectionDetailActivity;
    }
}
