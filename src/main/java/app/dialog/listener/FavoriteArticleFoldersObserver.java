/*
 * LiveData observer that installs each delivered folder list into the favorite dialog's folder
 * adapter and redraws the whole list.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.widget.FavoriteArticleDialog;

import java.util.List;
import java.util.Objects;

public final class FavoriteArticleFoldersObserver implements Observer {
    public final FavoriteArticleDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        Objects.requireNonNull(dialog);
        List<Folder> list = (List<Folder>)obj;
        // When the static isFavorite flag is false the first folder is pre-ticked, so the list
        // must then hold at least one folder or get(0) throws.
        if (!FavoriteArticleDialog.isFavorite) {
            list.get(0).setFavorited(true);
        }
        dialog.folderAdapter.folders = list;
        dialog.folderAdapter.notifyDataSetChanged();
    }

    public FavoriteArticleFoldersObserver(FavoriteArticleDialog dialog) {
        this.dialog = dialog;
    }
}
