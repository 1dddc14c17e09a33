/*
 * Click handler that closes the article detail screen by finishing the activity it was built with;
 * the clicked view is not used.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleCloseClickListener implements View.OnClickListener {
  public final ArticleDetailActivity activity;

  public ArticleCloseClickListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
