/*
 * Opens WebActivity on an opinion page for the clicked point. CommonHelper.putExtraAndNewBuilder
 * stores the title extra and returns a builder. The base address, the interactive path, the point
 * id and the type=opinion query are appended to that builder to form the url extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.ReleasedPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class PointOpinionClickListener implements View.OnClickListener {
    public final ReleasedPointAdapter adapter;
    public final PointInfo point;

    public PointOpinionClickListener(ReleasedPointAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "Brightpeak");
        // For a point id of 42, the url ends in /personalCenter/interactive/42?type=opinion.
        intent.putExtra("url",
                builder.append("https://h5.brightpeak.example").append("/personalCenter/interactive/").append(point.getId())
                .append("?type=opinion").toString());
        adapter.context.startActivity(intent);
    }
}
