/*
 * Click handler that closes the favorite-article dialog's underlying dialog without saving the
 * folder choices or calling any presenter.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FavoriteArticleDialog;

public final class FavoriteArticleDismissListener implements View.OnClickListener {
    public final FavoriteArticleDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public FavoriteArticleDismissListener(FavoriteArticleDialog dialog) {
        this.dialog = dialog;
    }
}
