/*
 * Click handler that follows the organizer of the article shown in the detail activity, or opens
 * the login screen for a user who is not logged in.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import app.util3.AppUtils;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.LoginActivity;

public final class ArticleFollowListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    public ArticleFollowListener(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isLoggedIn()) {
            // The organization id is read from the activity's loaded article, so the article must
            // be set before this click.
            activity.presenter.followArticleOrganizer(activity.article.getOrganization().getId(), true);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
