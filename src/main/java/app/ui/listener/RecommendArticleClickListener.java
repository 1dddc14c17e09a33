/*
 * Opens ArticleDetailActivity for a recommended article. The source's title and id are read at
 * click time and passed as the "title" and "id" extras, and the activity is started from the
 * adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class RecommendArticleClickListener implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final Recommend recommend;

    public RecommendArticleClickListener(RecommendAdapter adapter, Recommend recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ArticleDetailActivity.class);
        intent.putExtra("title", recommend.getSource().getTitle());
        intent.putExtra("id", recommend.getSource().getId());
        adapter.context.startActivity(intent);
    }
}
