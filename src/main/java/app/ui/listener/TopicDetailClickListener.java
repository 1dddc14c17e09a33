/*
 * Opens the in-app web screen on a topic detail page for the bound recommended item.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.CommonHelper;

import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.WebActivity;

public final class TopicDetailClickListener implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final Recommend recommend;

    public TopicDetailClickListener(RecommendAdapter adapter, Recommend recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);

        StringBuilder sb = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        // CommonHelper.appendRecommendSourceId receives the builder, the host, the
        // "/topic/detail/" path and the whole Recommend, and its result becomes the "url" extra.
        // Which field ends the url is decided inside that helper.
        intent.putExtra("url", CommonHelper.appendRecommendSourceId(sb, "https://h5.sample.example", "/topic/detail/", recommend));
        adapter.context.startActivity(intent);
    }
}
