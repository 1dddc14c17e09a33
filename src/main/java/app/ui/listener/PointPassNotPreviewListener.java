/*
 * Opens WebActivity on the preview page for the held point. CommonHelper.putExtraAndNewBuilder is
 * given the title extra and returns the builder used for the URL. CommonHelper.appendPointId then
 * joins the host, the preview path and the point into the string sent as the "url" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.PointPassNotAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

import app.util.CommonHelper;

public final class PointPassNotPreviewListener implements View.OnClickListener {
    public final PointPassNotAdapter adapter;
    public final PointInfo point;

    public PointPassNotPreviewListener(PointPassNotAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebActivity.class);
        StringBuilder builder = CommonHelper.putExtraAndNewBuilder(intent, "title", "SummitApp");

        String link = CommonHelper.appendPointId(builder, "https://h5.portal.example", "/viewpoint/preview?id=", point);

        // The "url" extra is added only after the link is built, and the activity starts with both
        // extras in place.
        intent.putExtra("url", link);
        adapter.context.startActivity(intent);
    }
}
