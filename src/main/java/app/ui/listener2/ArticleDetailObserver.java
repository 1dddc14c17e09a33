package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.common.base.BaseMvpActivity;

import app.presenter.ArticlePresenter;

/**
 * Unfavorites the article whose id is posted.
 */
public final class ArticleDetailObserver implements Observer {
   public final ArticleDetailActivity activity;

   @Override
   public final void onChanged(Object value) {
      BaseMvpActivity activity = this.activity;
      String text = (String)value;
      ((ArticlePresenter)activity.presenter).unfavoriteArticle(text, false);
   }

   public ArticleDetailObserver(ArticleDetailActivity activity) {
      this.activity = activity;
   }
}
