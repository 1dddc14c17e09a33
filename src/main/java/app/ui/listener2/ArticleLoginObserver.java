package app.ui.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.LoginActivity;

import java.util.Objects;

/**
 * When logged in, follows the co-host organization whose id is observed. Otherwise it opens LoginActivity and
 * the value is not kept.
 */
public final class ArticleLoginObserver implements Observer {
    public final ArticleDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a String or the cast throws.
        String str = (String) obj;
        Objects.requireNonNull(activity);
        if (AppUtils.isLoggedIn()) {
            activity.presenter.followArticleOrganizer(str, false);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    public ArticleLoginObserver(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }
}
