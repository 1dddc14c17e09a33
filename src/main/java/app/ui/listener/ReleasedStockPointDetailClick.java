/*
 * Opens WebActivity for a released stock point with a fixed title extra. The url depends on
 * whether the point has a parent: a parent id points the page at the parent, and otherwise the url
 * is built from the point itself.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.ReleasedPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class ReleasedStockPointDetailClick implements View.OnClickListener {
    public final ReleasedPointAdapter adapter;
    public final PointInfo pointInfo;

    public ReleasedStockPointDetailClick(ReleasedPointAdapter adapter, PointInfo t) {
        this.adapter = adapter;
        this.pointInfo = t;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("title", "Meridian");
        // A null or empty parent id takes the appendPointId path with a fresh builder. A parent id
        // of "42", for example, yields the host plus /viewpoint/detail/42.
        if (pointInfo.getParent_id() == null || pointInfo.getParent_id().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            intent.putExtra("url", CommonHelper.appendPointId(builder, "https://h5.meridian.example", "/viewpoint/detail/", pointInfo));
        } else {
            intent.putExtra("url", "https://h5.meridian.example/viewpoint/detail/" + pointInfo.getParent_id());
        }
        adapter.context.startActivity(intent);
    }
}
