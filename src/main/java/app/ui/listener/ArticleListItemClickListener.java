/*
 * Opens ArticleDetailActivity for the article bound to a list row, building and starting the
 * intent with the adapter's context. The article's title and its id, turned into a string, go in
 * as the title and id extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.ArticleAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleListItemClickListener implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final Article article;

    public ArticleListItemClickListener(ArticleAdapter adapter, Article article) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ArticleDetailActivity.class);
        intent.putExtra("title", article.getTitle());
        intent.putExtra("id", String.valueOf(article.getId()));
        adapter.context.startActivity(intent);
    }
}
