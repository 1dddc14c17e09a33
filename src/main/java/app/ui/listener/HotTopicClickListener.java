/*
 * Opens a hot topic's detail page in the web screen. The title extra is set by
 * putExtraAndNewBuilder, whose returned builder is then filled with the host, the "/topic/detail/"
 * path and the topic id. For example, id 7 gives a url ending in /topic/detail/7.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.CommonHelper;

import com.mellevo.acecamp.adapter.HotTopicAdapter;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.WebActivity;

public final class HotTopicClickListener implements View.OnClickListener {
    public final HotTopicAdapter adapter;
    public final PointTopic topic;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);

        StringBuilder sb2 = CommonHelper.putExtraAndNewBuilder(intent, "title","Brightfield");
        sb2.append("https://h5.brightfield.example");
        sb2.append("/topic/detail/");
        sb2.append(topic.getId());

        intent.putExtra("url", sb2.toString());
        adapter.context.startActivity(intent);
    }

    public HotTopicClickListener(HotTopicAdapter hotTopicAdapter, PointTopic topic) {
        this.adapter = hotTopicAdapter;
        this.topic = topic;
    }
}
