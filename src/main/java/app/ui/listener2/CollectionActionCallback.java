/*
 * Deletes the open collection folder when the dialog result arrives, whatever the integer is. It
 * sends the folder id to the favorite-delete API with the common headers applied, and
 * BooleanRefreshObserver handles the reply on the presenter.
 */
package app.ui.listener2;

import app.presenter.BooleanRefreshObserver;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.MyCollectionDetailActivity;

public final class CollectionActionCallback implements IntCallback {
    public final MyCollectionDetailActivity activity;

    @Override
    public final void onResult(int result) {
        String id = activity.folder.getId();
        CommonHelper.applyHeaders(activity.presenter.api.deleteFavorite(id)).subscribe(new BooleanRefreshObserver(activity.presenter));
    }

    public CollectionActionCallback(MyCollectionDetailActivity myCollectionDetailActivity) {
        this.activity = myCollectionDetailActivity;
    }
}
