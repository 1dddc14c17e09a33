/*
 * Takes the entered text from the folder-name dialog and sends it to createFavorite;
 * FolderCallback, bound to the same presenter, handles the result.
 */
package app.dialog.listener;

import app.presenter.ArticlePresenter;
import app.presenter.FolderCallback;
import app.ui.callback.StringCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.widget.FavoriteArticleDialog;

public final class FavoriteArticleCreateFolderCallback implements StringCallback {
    public static final FavoriteArticleCreateFolderCallback instance = new FavoriteArticleCreateFolderCallback();
    @Override
    public final void onStringResult(String articleId) {
        // Read from a static field of the dialog, so that presenter must be set before this
        // callback fires.
        ArticlePresenter presenter = FavoriteArticleDialog.presenter;
        CommonHelper.applyHeaders(presenter.api.createFavorite(articleId)).subscribe(new FolderCallback(presenter));
    }
}
