/*
 * Takes a folder name entered by the user and creates a favorites folder through the collection
 * screen's presenter, with loading shown first.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.MyCollectionActivity;

import app.ui.callback.StringCallback;
import app.presenter.FolderCreateCallback;
import app.presenter.ListPresenter;
import app.util.CommonHelper;

public final class CollectionCreateFolderCallback implements StringCallback {
    public final MyCollectionActivity activity;

    @Override
    public final void onStringResult(String result) {
        activity.showLoading();
        ListPresenter presenter = activity.presenter;
        // applyHeaders wraps the create request before the subscribe, and FolderCreateCallback
        // gets the presenter to handle the reply.
        CommonHelper.applyHeaders(presenter.api.createFavorite(result)).subscribe(new FolderCreateCallback(presenter));
    }

    public CollectionCreateFolderCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }
}
