/*
 * Takes a folder that carries its new name and sends a rename request for that folder id through
 * the collection screen's presenter, with loading shown first.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.ui.MyCollectionActivity;

import app.presenter.FolderRenameCallback;
import app.presenter.ListPresenter;
import app.util.CommonHelper;

public final class FolderRenameObserver implements Observer {
    public final MyCollectionActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Folder folder = (Folder) obj;
        activity.showLoading();
        ListPresenter presenter = activity.presenter;
        // applyHeaders wraps the request before the subscribe, and FolderRenameCallback gets the
        // presenter to handle the reply.
        CommonHelper.applyHeaders(presenter.api.renameFavorite(folder.getId(), folder.getName())).subscribe(new FolderRenameCallback(presenter));
    }

    public FolderRenameObserver(MyCollectionActivity activity) {
        this.activity = activity;
    }
}
