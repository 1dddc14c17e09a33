/*
 * Applies a PointInfo picked in CreateTourPointActivity. It sets the parent opinion id, writes a
 * trend, company name and ticker label into tv_append_point, and then refreshes the word count.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

import app.ui.callback.PointInfoCallback;

public final class PointSelectListener implements PointInfoCallback {
    public final CreateTourPointActivity activity;

    public PointSelectListener(CreateTourPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPointInfoSelected(PointInfo pointInfo) {
        // A point that has a parent id links to that parent; a point without one links to its own
        // id.
        if (pointInfo.getParent_id() != null) {
            activity.parentOpinionId = pointInfo.getParent_id();
        } else {
            activity.parentOpinionId = pointInfo.getId();
        }
        PointTracingCorporation corporation = pointInfo.getStock_tracing().getTracing_corporation();
        // For example, trend label "Up", name "Foo" and ticker "FOO" give "Up Foo(FOO)", with no
        // space before the bracket.
        activity.tv_append_point.setText(activity.getTrendLabel(pointInfo.getExpected_trend()) + " " + corporation.getName() + "("
                + corporation.getTicker() + ")");
        activity.updateWordCount();
    }
}
