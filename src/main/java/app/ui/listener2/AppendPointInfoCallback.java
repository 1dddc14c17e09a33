/*
 * Reacts to a point picked while appending to an opinion. A point with a parent id is loaded into
 * this screen in place. A point without one is handed to the create screen instead. In both cases,
 * non-empty editor content is first submitted as a draft when a parent opinion is set. Picking the
 * point that is already shown does nothing.
 */
package app.ui.listener2;

import android.content.Intent;

import app.ui.callback.PointInfoCallback;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.ui.CreatePointActivity;

public final class AppendPointInfoCallback implements PointInfoCallback {
    public final AppendPointActivity activity;

    public AppendPointInfoCallback(AppendPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPointInfoSelected(PointInfo it) {
        if (it.getParent_id() != null) {
            // A null current id counts as a new selection, so the first pick always loads the
            // point.
            if (activity.pointId == null || !activity.pointId.equals(it.getId())) {
                activity.fromLatestTracing = true;
                activity.pointInfo = it;
                // The draft is submitted before pointId and parentOpinionId are replaced below, so
                // they still hold the previous point's values while submitPoint runs.
                if (activity.parentOpinionId != null && activity.richEditor.getHtml() != null && activity.richEditor.getHtml().length() > 0) {
                    activity.pendingSubmit = false;
                    activity.submitPoint("draft");
                }
                activity.pointId = it.getId();
                activity.parentOpinionId = it.getParent_id();
                // The assignment inside the condition both stores and tests the flag. An outdated
                // point forces corePoint to true; otherwise the point's own core flag is used.
                if (activity.outdated = it.isOutdated()) {
                    activity.corePoint = true;
                } else {
                    activity.corePoint = it.isCore_points_updated();
                }
                if (activity.contributed = it.isContributed()) {
                    activity.tv_contributed.setText(activity.getString(R.string.common_yes_shi));
                } else {
                    activity.tv_contributed.setText(activity.getString(R.string.common_no));
                }
                activity.richEditor.setHtml(it.getContent());
                activity.fillPointInfo(it);
            }
        } else if (activity.parentOpinionId != null && activity.richEditor.getHtml() != null && activity.richEditor.getHtml().length() > 0) {
            // pendingSubmit is true here, unlike the in-place switch above. This activity also
            // stays open, unlike the branch without a draft, which finishes it.
            activity.pendingSubmit = true;
            activity.submitPoint("draft");
            activity.startActivity(new Intent(activity, CreatePointActivity.class).putExtra("pointInfo", it));
        } else {
            activity.startActivity(new Intent(activity, CreatePointActivity.class).putExtra("pointInfo", it));
            activity.finish();
        }
    }
}
