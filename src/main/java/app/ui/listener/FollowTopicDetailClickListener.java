/*
 * Opens WebActivity for a followed topic when its row is tapped.
 * CommonHelper.putExtraAndNewBuilder sets the title extra and returns a StringBuilder. The web
 * host, the /topic/detail/ path and the topic id are appended to it to form the url extra, and the
 * adapter's context starts the activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.FollowTopicAdapter;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class FollowTopicDetailClickListener implements View.OnClickListener {
    public final FollowTopicAdapter adapter;
    public final PointTopic topic;

    public FollowTopicDetailClickListener(FollowTopicAdapter adapter, PointTopic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        intent.putExtra("url",
                builder.append("https://h5.app.example").append("/topic/detail/").append(topic.getId()).toString());
        adapter.context.startActivity(intent);
    }
}
