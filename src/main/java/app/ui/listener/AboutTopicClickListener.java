/*
 * Opens a topic's web page when a row of AboutTopicAdapter is tapped. onClick starts WebActivity
 * from the adapter's context, carrying a fixed "title" extra and a "url" extra built from the web
 * host, the topic detail path and the topic id.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.AboutTopicAdapter;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class AboutTopicClickListener implements android.view.View.OnClickListener {
    public final PointTopic pointTopic;
    public final AboutTopicAdapter adapter;

    public AboutTopicClickListener(AboutTopicAdapter aboutTopicAdapter, PointTopic pointTopic2) {
        this.adapter = aboutTopicAdapter;
        this.pointTopic = pointTopic2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebActivity.class);
        // The returned builder is the one the url is appended to, so the title extra is set before
        // the url is built. A topic with id 9 yields a url ending in /topic/detail/9.
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "Meridian");
        intent.putExtra("url",
                builder.append("https://h5.meridian.example").append("/topic/detail/").append(this.pointTopic.getId()).toString());
        this.adapter.context.startActivity(intent);
    }
}
