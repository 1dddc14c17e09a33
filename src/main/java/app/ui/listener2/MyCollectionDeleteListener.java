package app.ui.listener2;

import app.presenter.FolderBatchPresenter;
import app.ui.callback.IntCallback;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

import java.util.ArrayList;

public final class MyCollectionDeleteListener implements IntCallback {
    public final MyCollectionDetailActivity activity;

    @Override
    public final void onResult(int i) {
        MyCollectionDetailActivity myCollectionDetailActivity = this.activity;
        // Re-reads the adapter's list so the selection matches what is displayed.
        myCollectionDetailActivity.folderDetails = myCollectionDetailActivity.detailAdapter.details;
        ArrayList arrayList = new ArrayList();
        for (FolderDetail folderDetail : myCollectionDetailActivity.folderDetails) {
            if (folderDetail.isSelect()) {
                arrayList.add(folderDetail.getId());
            }
        }
        myCollectionDetailActivity.showLoading();
        ((FolderBatchPresenter) myCollectionDetailActivity.presenter).batchOperate(myCollectionDetailActivity.folder.getId(), "delete", null, arrayList);
    }

    public MyCollectionDeleteListener(MyCollectionDetailActivity myCollectionDetailActivity) {
        this.activity = myCollectionDetailActivity;
    }
}
