/*
 * Forwards a tap on a draft row to the adapter's listener through onPointAction, passing the row's
 * point. That listener must be set before any tap.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.DraftAdapter;
import com.mellevo.acecamp.bean.PointInfo;

public final class DraftItemClickListener implements View.OnClickListener {
    public final DraftAdapter adapter;
    public final PointInfo point;

    public DraftItemClickListener(DraftAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onPointAction(point);
    }
}
