/*
 * Reloads an article page when the observed value changes, ignoring the value itself. It asks the
 * activity's presenter for the prepay list and then for the article detail of the current article
 * id.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleRefreshObserver3 implements Observer {
    public final ArticleDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        articleDetailActivity.presenter.loadPrepayList();
        articleDetailActivity.presenter.loadArticleDetail(articleDetailActivity.articleId, true);
    }

    public ArticleRefreshObserver3(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }
}
