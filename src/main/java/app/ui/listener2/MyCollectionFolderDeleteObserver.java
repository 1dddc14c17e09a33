/*
 * Observer for a folder delete: it reads the folder id, shows the loading indicator, then sends
 * deleteFavorite through the presenter's api with the common headers applied and hands the reply
 * to FolderDeleteCallback.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.FolderDeleteCallback;
import app.presenter.ListPresenter;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.MyCollectionActivity;

/**
 * Deletes the folder whose id the event carries.
 */
public final class MyCollectionFolderDeleteObserver implements Observer {
    public final MyCollectionActivity activity;

    public MyCollectionFolderDeleteObserver(MyCollectionActivity myCollectionActivity) {
        this.activity = myCollectionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a String fails this cast before loading is shown.
        String str = (String) obj;
        activity.showLoading();
        ListPresenter listPresenter = activity.presenter;
        // FolderDeleteCallback handles the reply.
        CommonHelper.applyHeaders(listPresenter.api.deleteFavorite(str)).subscribe(new FolderDeleteCallback(listPresenter));
    }
}
