/*
 * Starts CreateTourPointActivity from the adapter's context, passing the point's tournament id and
 * expected trend as extras. The point's own id is not passed along.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.adapter.PointPassNotAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

public final class PointPassNotEditClickListener implements View.OnClickListener {
    public final PointPassNotAdapter adapter;
    public final PointInfo point;

    public PointPassNotEditClickListener(PointPassNotAdapter adapter, PointInfo point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, CreateTourPointActivity.class);
        // putExtra returns the same Intent, so the chain has added both extras before
        // startActivity receives it.
        adapter.context.startActivity(intent
                .putExtra("tournament_id", point.getTournament_id())
                .putExtra("expected_trend", point.getExpected_trend()));
    }
}
