/*
 * Click handler for the article detail screen that opens the login screen; the stored activity is
 * both the Intent's context and the object that starts it.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.LoginActivity;

public final class ArticleLoginClickListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public ArticleLoginClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }
}
