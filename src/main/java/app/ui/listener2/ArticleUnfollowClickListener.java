/*
 * Click handler that asks the article screen's presenter to unfollow the organization behind the
 * shown article.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleUnfollowClickListener implements View.OnClickListener {

  public final ArticleDetailActivity activity;

  @Override
  public final void onClick(View v) {
    // The organization id is read at click time, and the true flag is passed as is.
    activity.presenter.unfollowArticleOrganizer(activity.article.getOrganization().getId(), true);
  }

  public ArticleUnfollowClickListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }
}
