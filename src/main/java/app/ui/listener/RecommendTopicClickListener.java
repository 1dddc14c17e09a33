/*
 * Opens the web topic page for a recommended topic. A WebActivity intent gets a title extra and a
 * url that CommonHelper.appendRecommendSourceId assembles from the builder, the h5 host,
 * /topic/detail/ and the Recommend, and it is started from the adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class RecommendTopicClickListener implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final Recommend recommend;

    public RecommendTopicClickListener(RecommendAdapter adapter, Recommend recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        intent.putExtra("url",
                CommonHelper.appendRecommendSourceId(builder, "https://h5.app.example", "/topic/detail/", recommend));
        adapter.context.startActivity(intent);
    }
}
