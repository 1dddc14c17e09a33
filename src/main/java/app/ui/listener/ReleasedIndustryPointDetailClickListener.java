/*
 * Opens WebActivity for a released industry point when tapped. CommonHelper.putExtraAndNewBuilder
 * sets a fixed title extra and returns a StringBuilder. CommonHelper.appendPointId builds the url
 * from that builder, the web host, the /viewpoint/detail/ path and the point, and the adapter's
 * context starts the activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.ReleasedPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class ReleasedIndustryPointDetailClickListener implements View.OnClickListener {
    public final ReleasedPointAdapter adapter;
    public final PointInfo point;

    public ReleasedIndustryPointDetailClickListener(ReleasedPointAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "Brightpeak");
        intent.putExtra("url", CommonHelper.appendPointId(builder, "https://h5.brightpeak.example", "/viewpoint/detail/", point));
        adapter.context.startActivity(intent);
    }
}
