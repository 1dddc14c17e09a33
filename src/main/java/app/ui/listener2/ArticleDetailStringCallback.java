/*
 * String callback that asks the article detail presenter to buy the current article, passing the
 * article id as text, the string result received and the extra string fixed at construction.
 */
package app.ui.listener2;

import app.ui.callback.StringCallback;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleDetailStringCallback implements StringCallback {
    public final ArticleDetailActivity activity;
    public final String extra;

    public ArticleDetailStringCallback(ArticleDetailActivity articleDetailActivity, String str) {
        this.activity = articleDetailActivity;
        this.extra = str;
    }

    @Override
    public final void onStringResult(String result) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        articleDetailActivity.presenter.buyArticle(String.valueOf(articleDetailActivity.article.getId()), result, this.extra);
    }
}
