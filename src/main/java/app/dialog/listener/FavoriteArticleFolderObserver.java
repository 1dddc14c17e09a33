/*
 * Observer that takes a folder list, installs it as the folder adapter's data and redraws it, then
 * posts FavoriteArticleScrollDownRunnable on the recycler view so it runs later on the UI thread,
 * after this change has been handled.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.FavoriteArticleDialog;

import java.util.List;

public final class FavoriteArticleFolderObserver implements Observer {
    private final FavoriteArticleDialog dialog;

    public FavoriteArticleFolderObserver(FavoriteArticleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        dialog.folderAdapter.folders = (List) o;
        dialog.folderAdapter.notifyDataSetChanged();
        dialog.recyclerView.post(new FavoriteArticleScrollDownRunnable(dialog));
    }
}
