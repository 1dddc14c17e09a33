/*
 * Opens the web page for the topic behind a comment row when clicked. A WebActivity intent gets a
 * title extra and a url made of the h5 host, /topic/detail/ and the topic id read from
 * latestComment at click time, and it is started from the adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.AttendTopicAdapter;
import com.mellevo.acecamp.bean.LatestComment;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class AttendTopicClickListener implements View.OnClickListener {
    public final AttendTopicAdapter adapter;
    public final LatestComment latestComment;

    public AttendTopicClickListener(AttendTopicAdapter adapter, LatestComment latestComment) {
        this.adapter = adapter;
        this.latestComment = latestComment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        intent.putExtra("url",
                builder.append("https://h5.app.example").append("/topic/detail/").append(latestComment.getTopic().getId())
                .toString());
        adapter.context.startActivity(intent);
    }
}
