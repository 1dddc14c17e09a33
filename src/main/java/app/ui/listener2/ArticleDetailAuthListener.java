/*
 * Opens the authentication screen from the article detail page on click. The activity is both the
 * launching context and the caller of startActivity, so the new screen stacks on top of the
 * article.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.AuthActivity;

/**
 * 页面认证按钮点击效果
 */
public final class ArticleDetailAuthListener implements View.OnClickListener
{

    public final ArticleDetailActivity activity;

    public ArticleDetailAuthListener(ArticleDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final ArticleDetailActivity activity = this.activity;
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
