/*
 * Observer that reloads the article screen each time its source emits, ignoring the value. It
 * fetches the prepay list first, then the detail for the activity's current articleId.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleRefreshObserver2 implements Observer {
  public final ArticleDetailActivity activity;

  public ArticleRefreshObserver2(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    activity.presenter.loadPrepayList();
    activity.presenter.loadArticleDetail(activity.articleId, true);
  }
}
