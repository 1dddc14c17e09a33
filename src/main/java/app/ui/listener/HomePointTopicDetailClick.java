/*
 * A click builds a web-page intent: the helper puts the title extra and supplies a StringBuilder,
 * to which the host, the detail path and the id are appended for the url extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.PointAdapter;
import com.mellevo.acecamp.bean.Point;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

/**
 * Opens the topic detail page for the point's data id in WebActivity.
 */
public final class HomePointTopicDetailClick implements View.OnClickListener {
    public final PointAdapter adapter;
    public final Point point;

    public HomePointTopicDetailClick(PointAdapter adapter, Point point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "Meridian");
        // point.getData() must be non-null at click time; an id of 42 yields a url ending
        // /topic/detail/42.
        intent.putExtra("url",
                builder.append("https://h5.meridian.example").append("/topic/detail/").append(point.getData().getId())
                .toString());
        adapter.context.startActivity(intent);
    }
}
