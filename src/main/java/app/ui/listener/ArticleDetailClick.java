/*
 * Opens the article detail screen when a recommendation row is tapped. It puts the recommendation
 * source's title and id into the intent as extras, then starts the activity from the adapter's
 * context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.EventRecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.ArticleDetailActivity;

import java.util.Objects;

public final class ArticleDetailClick implements View.OnClickListener {
    public final EventRecommendAdapter adapter;
    public final Recommend recommend;

    public ArticleDetailClick(EventRecommendAdapter adapter, Recommend recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
    }

    @Override
    public final void onClick(View view) {
        // Fails with NullPointerException when no adapter was given, before its context is read.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, ArticleDetailActivity.class);
        intent.putExtra("title", recommend.getSource().getTitle());
        intent.putExtra("id", recommend.getSource().getId());
        adapter.context.startActivity(intent);
    }
}
