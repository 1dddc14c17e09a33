/*
 * Opens a recommended event's playback page in WebActivity when tapped from the event
 * recommendation list. The title extra is set through the helper, and the url is then built on the
 * returned builder from the host, the playback path and the recommendation.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.EventRecommendAdapter;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class RecommendPlaybackClickListener implements android.view.View.OnClickListener {
    public final Recommend recommend;
    public final EventRecommendAdapter adapter;

    public RecommendPlaybackClickListener(EventRecommendAdapter eventRecommendAdapter, Recommend recommend2) {
        this.adapter = eventRecommendAdapter;
        this.recommend = recommend2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "Meridian");
        // The helper appends the host, the "/playback/" path and the recommendation's source id to
        // the builder and returns the url string stored under "url".
        intent.putExtra("url", CommonHelper.appendRecommendSourceId(builder, "https://h5.meridian.example", "/playback/", this.recommend));
        this.adapter.context.startActivity(intent);
    }
}
