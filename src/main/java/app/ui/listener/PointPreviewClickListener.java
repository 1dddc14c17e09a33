/*
 * Opens WebActivity on the interactive opinion page, using the point's parent id when it is set
 * and the point's own id otherwise.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.ReleasedPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.WebActivity;

public final class PointPreviewClickListener implements View.OnClickListener {
    public final ReleasedPointAdapter adapter;
    public final PointInfo point;

    public PointPreviewClickListener(ReleasedPointAdapter releasedPointAdapter, PointInfo point) {
        this.adapter = releasedPointAdapter;
        this.point = point;
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("title", "SummitApp");
        // Null and empty parent ids both fall through to the point's own id. For example, parent
        // "7" on point "9" opens the page for 7, while an empty parent opens the page for 9.
        if (point.getParent_id() != null && !point.getParent_id().isEmpty()) {
            String str = "https://h5.portal.example/personalCenter/interactive/" + point.getParent_id() + "?type=opinion";

            intent.putExtra("url", str);

        } else {
            String str = "https://h5.portal.example/personalCenter/interactive/" + point.getId() + "?type=opinion";

            intent.putExtra("url", str);
        }
        adapter.context.startActivity(intent);
    }
}
