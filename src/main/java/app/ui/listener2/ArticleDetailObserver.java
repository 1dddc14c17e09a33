/*
 * Observes a LiveData value on ArticleDetailActivity and passes it, cast to String, to the
 * presenter's unfollowArticleOrganizer with false as the second argument.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleDetailObserver implements Observer {
   public final ArticleDetailActivity activity;

   @Override
   public final void onChanged(Object value) {
      activity.presenter.unfollowArticleOrganizer((String)value, false);
   }

   public ArticleDetailObserver(ArticleDetailActivity activity) {
      this.activity = activity;
   }
}
