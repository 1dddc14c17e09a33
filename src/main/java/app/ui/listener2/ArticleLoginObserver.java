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
        ArticleDetailActivity articleDetailActivity = this.activity;
        // The observed value must be a String or the cast throws.
        String str = (String) obj;
        Objects.requireNonNull(articleDetailActivity);
        if (AppUtils.isLoggedIn()) {
            articleDetailActivity.presenter.loadFavoriteState(str, false);
        } else {
            articleDetailActivity.startActivity(new Intent(articleDetailActivity, LoginActivity.class));
        }
    }

    public ArticleLoginObserver(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }
}
