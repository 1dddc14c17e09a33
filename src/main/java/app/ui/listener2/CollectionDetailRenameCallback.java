/*
 * Takes the new name from a string callback and sends a rename request for the activity's folder
 * through the presenter's API. CommonHelper applies the headers, and FolderUpdateObserver handles
 * the response.
 */
package app.ui.listener2;

import app.presenter.FolderBatchPresenter;
import app.presenter.FolderUpdateObserver;
import app.ui.callback.StringCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

public final class CollectionDetailRenameCallback implements StringCallback {
    public final MyCollectionDetailActivity activity;
    public CollectionDetailRenameCallback(MyCollectionDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onStringResult(String tags) {
        FolderBatchPresenter presenter = activity.presenter;
        // A null folder throws here before any request is built.
        String id = activity.folder.getId();
        CommonHelper.applyHeaders(presenter.api.renameFavorite(id, tags)).subscribe(new FolderUpdateObserver(presenter));
    }
}
