/*
 * Observer that ignores the emitted value and reloads the prepay list, then the article detail for
 * the activity's current articleId, passing true to the presenter.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleRefreshObserver implements Observer {
    public final ArticleDetailActivity activity;

    public ArticleRefreshObserver(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        articleDetailActivity.presenter.loadPrepayList();
        articleDetailActivity.presenter.loadArticleDetail(articleDetailActivity.articleId, true);
    }
}
