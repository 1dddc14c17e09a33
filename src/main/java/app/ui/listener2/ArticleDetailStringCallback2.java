/*
 * Same purchase call as ArticleDetailStringCallback: on a string result it asks the presenter to
 * buy the activity's current article by its id as text, with that result and the extra string
 * given at construction.
 */
package app.ui.listener2;

import app.ui.callback.StringCallback;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleDetailStringCallback2 implements StringCallback {
    public final ArticleDetailActivity activity;
    public final String extra;

    public ArticleDetailStringCallback2(ArticleDetailActivity articleDetailActivity, String str) {
        this.activity = articleDetailActivity;
        this.extra = str;
    }

    @Override
    public final void onStringResult(String result) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        articleDetailActivity.presenter.buyArticle(String.valueOf(articleDetailActivity.article.getId()), result, this.extra);
    }
}
