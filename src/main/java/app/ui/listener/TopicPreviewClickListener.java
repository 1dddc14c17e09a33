/*
 * Opens the in-app web screen on a preview page for the bound released topic.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.CommonHelper;

import com.mellevo.acecamp.adapter.ReleasedTopicAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

public final class TopicPreviewClickListener implements View.OnClickListener {
    public final ReleasedTopicAdapter adapter;
    public final PointInfo pointInfo;

    public TopicPreviewClickListener(ReleasedTopicAdapter adapter, PointInfo pointInfo) {
        this.adapter = adapter;
        this.pointInfo = pointInfo;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);

        StringBuilder sb = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        // Here the path ends in "?id=", so the value CommonHelper.appendPointId adds from the
        // point lands as a query parameter rather than a path segment, unlike the detail
        // listener's "/topic/detail/".
        intent.putExtra("url", CommonHelper.appendPointId(sb, "https://h5.sample.example", "/topic/preview?id=", pointInfo));
        adapter.context.startActivity(intent);
    }
}
