/*
 * Opens the detail page of the topic a point refers to, using point.getData().getId() after the
 * "/topic/detail/" path. The url is built the same way as in HotTopicClickListener, and the
 * adapter's context starts the web screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.CommonHelper;

import com.mellevo.acecamp.adapter.PointAdapter;
import com.mellevo.acecamp.bean.Point;
import com.mellevo.acecamp.ui.WebActivity;

public final class PointTopicClickListener implements View.OnClickListener {
    public final PointAdapter adapter;
    public final Point point;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);

        StringBuilder sb2 = CommonHelper.putExtraAndNewBuilder(intent, "title","Brightfield");
        sb2.append("https://h5.brightfield.example");
        sb2.append("/topic/detail/");
        sb2.append(point.getData().getId());

        intent.putExtra("url", sb2.toString());
        adapter.context.startActivity(intent);
    }

    public PointTopicClickListener(PointAdapter pointAdapter, Point point) {
        this.adapter = pointAdapter;
        this.point = point;
    }
}
