/*
 * Opens a recommendation's topic detail page in WebActivity. CommonHelper sets the title extra and
 * returns a builder, then appendRecommendSourceId composes the URL from the base, the
 * /topic/detail/ path and the recommendation. The result is the url extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.EventRecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

import java.util.Objects;

public final class TopicDetailClick implements View.OnClickListener {
    public final EventRecommendAdapter adapter;
    public final Recommend recommend;

    public TopicDetailClick(EventRecommendAdapter adapter, Recommend recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
    }

    @Override
    public final void onClick(View view) {
        // Fails with NullPointerException when no adapter was given.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder sb = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        intent.putExtra("url", CommonHelper.appendRecommendSourceId(sb, "https://h5.app.example", "/topic/detail/", recommend));
        adapter.context.startActivity(intent);
    }
}
