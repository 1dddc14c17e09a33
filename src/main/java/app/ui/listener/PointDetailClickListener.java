/*
 * Opens the web detail page of a viewpoint. A WebActivity intent gets a title extra and a url made
 * of the h5 host, /viewpoint/detail/ and point.getData().getId(), and it is started from the
 * adapter's context.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.PointAdapter;
import com.mellevo.acecamp.bean.Point;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class PointDetailClickListener implements View.OnClickListener {
    public final PointAdapter adapter;
    public final Point point;

    public PointDetailClickListener(PointAdapter adapter, Point point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "SampleApp");
        intent.putExtra("url",
                builder.append("https://h5.app.example").append("/viewpoint/detail/").append(point.getData().getId())
                .toString());
        adapter.context.startActivity(intent);
    }
}
