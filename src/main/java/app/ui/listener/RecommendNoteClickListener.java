/*
 * Opens ArticleDetailActivity when a recommended note is tapped. The title and id extras are taken
 * from the recommendation's source item rather than from the Recommend itself, and the adapter's
 * context starts the activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class RecommendNoteClickListener implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final Recommend recommend;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ArticleDetailActivity.class);
        intent.putExtra("title", recommend.getSource().getTitle());
        intent.putExtra("id", recommend.getSource().getId());
        adapter.context.startActivity(intent);
    }

    public RecommendNoteClickListener(RecommendAdapter recommendAdapter, Recommend recommend) {
        this.adapter = recommendAdapter;
        this.recommend = recommend;
    }
}
