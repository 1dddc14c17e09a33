/*
 * Shared observer that, on any change, reloads the article folders through the dialog's static
 * presenter for the static article id, passing true and the type "Article".
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.FavoriteArticleDialog;

public final class FavoriteArticleRefreshObserver implements Observer {

    public final static FavoriteArticleRefreshObserver INSTANCE = new FavoriteArticleRefreshObserver();

    @Override
    public final void onChanged(Object it) {
        FavoriteArticleDialog.presenter.loadArticleFolders(true, "Article", FavoriteArticleDialog.articleId);
    }
}
