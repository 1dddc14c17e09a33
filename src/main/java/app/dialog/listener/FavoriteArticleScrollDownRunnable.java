/*
 * Runnable that, when posted, calls fullScroll with the fixed constant 130 on the favorite
 * dialog's nested scroll view.
 */
package app.dialog.listener;

import com.mellevo.acecamp.widget.FavoriteArticleDialog;

public final class FavoriteArticleScrollDownRunnable implements Runnable {
    public final FavoriteArticleDialog dialog;

    @Override
    public final void run() {
        dialog.nestedScroll.fullScroll(130);
    }

    public FavoriteArticleScrollDownRunnable(FavoriteArticleDialog dialog) {
        this.dialog = dialog;
    }
}
