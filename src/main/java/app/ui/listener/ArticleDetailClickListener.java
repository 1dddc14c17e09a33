/*
 * Click handler that opens the article detail screen for the captured article, passing its title
 * and id.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.AboutArticleAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleDetailClickListener implements View.OnClickListener {
    public final AboutArticleAdapter adapter;
    public final Article article;

    public ArticleDetailClickListener(AboutArticleAdapter adapter, Article article) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ArticleDetailActivity.class);
        intent.putExtra("title", article.getTitle());
        // String.valueOf turns the id into text, so the detail screen must read "id" as a String,
        // unlike "title", which goes in as getTitle returns it.
        intent.putExtra("id", String.valueOf(article.getId()));
        adapter.context.startActivity(intent);
    }
}
