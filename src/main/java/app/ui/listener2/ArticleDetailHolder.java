/*
 * Holds a reference to an article detail activity and has no behaviour of its own.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleDetailHolder {
    public final ArticleDetailActivity activity;

    public ArticleDetailHolder(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }
}
