/*
 * Click handler that saves the article into the ticked folders. It collects the ids of favorited
 * folders from the adapter, starts the favorite request through the article presenter, and
 * dismisses the dialog. The request result is handled by a FavoriteListCallback built from the
 * same presenter and id list.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.widget.FavoriteArticleDialog;
import app.presenter.ArticlePresenter;
import app.presenter.FavoriteListCallback;
import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class FavoriteArticleSaveListener implements View.OnClickListener {
    public final FavoriteArticleDialog dialog;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(dialog.folderAdapter);
        ArrayList<String> list = new ArrayList<>();
        // Ids keep adapter order; when no folder is ticked an empty list is still sent.
        for (Folder folder : dialog.folderAdapter.folders) {
            if (folder.isFavorited()) {
                list.add(folder.getId());
            }
        }
        // The presenter and article id come from the activity behind the folder presenter, not
        // from the dialog itself.
        ArticleDetailActivity activity = dialog.folderPresenter.activity;
        ArticlePresenter presenter = activity.presenter;
        String id = activity.articleId;
        // The view is notified through showLoading before the save request is issued.
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.favoriteArticles(id, list)).subscribe(new FavoriteListCallback(presenter, list));
        // Dismissal follows the subscribe call directly and does not wait for the request to
        // finish.
        dialog.getDialog().dismiss();
    }

    public FavoriteArticleSaveListener(FavoriteArticleDialog dialog) {
        this.dialog = dialog;
    }
}
