/*
 * Opens a point's viewpoint detail page in the web screen, with a fixed title. The page id comes
 * from the point's data, and a non-null, non-empty parent id is used before the data's own id. For
 * example, a point with parent "12" and id "30" opens page 12, while one with no parent opens page
 * 30.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.PointAdapter;
import com.mellevo.acecamp.bean.Point;
import com.mellevo.acecamp.ui.WebActivity;

public final class PointTopicDetailClickListener implements View.OnClickListener {
    public final PointAdapter adapter;
    public final Point point;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("title", "Brightfield");

        if (point.getData().getParent_id() != null && !point.getData().getParent_id().isEmpty()) {
            intent.putExtra("url", "https://h5.brightfield.example/viewpoint/detail/" + point.getData().getParent_id());
        } else {
            intent.putExtra("url", "https://h5.brightfield.example/viewpoint/detail/" + point.getData().getId());
        }

        adapter.context.startActivity(intent);
    }

    public PointTopicDetailClickListener(PointAdapter pointAdapter, Point point) {
        this.adapter = pointAdapter;
        this.point = point;
    }
}
