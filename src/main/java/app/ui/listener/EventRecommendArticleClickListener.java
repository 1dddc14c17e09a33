/*
 * Opens ArticleDetailActivity for a recommended item when its view is tapped. The adapter supplies
 * the context, and the recommendation's source supplies the title and id extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.EventRecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class EventRecommendArticleClickListener implements android.view.View.OnClickListener {
    public final Recommend recommend;
    public final EventRecommendAdapter adapter;

    public EventRecommendArticleClickListener(EventRecommendAdapter eventRecommendAdapter, Recommend recommend2) {
        this.adapter = eventRecommendAdapter;
        this.recommend = recommend2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ArticleDetailActivity.class);
        // Both extras are read from the object returned by getSource(), under the keys "title" and
        // "id", which the detail screen receives.
        intent.putExtra("title", this.recommend.getSource().getTitle());
        intent.putExtra("id", this.recommend.getSource().getId());
        // The activity is started from the adapter's context rather than from the clicked view.
        this.adapter.context.startActivity(intent);
    }
}
