/*
 * Applies a point picked from a list to AppendPointActivity. It clears the latest-tracing flag,
 * stores the point and its parent opinion id, and copies the outdated flag into corePoint. It then
 * empties the editor and refills the form from the stored point.
 */
package app.ui.listener2;

import app.ui.callback.PointInfoCallback;

import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointDataCallback implements PointInfoCallback {
    public final AppendPointActivity activity;

    @Override
    public final void onPointInfoSelected(PointInfo pointInfo) {
        activity.fromLatestTracing = false;
        activity.pointInfo = pointInfo;
        // A point with a parent id is appended under that parent; otherwise the point itself
        // becomes the parent, so id 7 with no parent gives parentOpinionId 7.
        if (pointInfo.getParent_id() != null) {
            activity.parentOpinionId = pointInfo.getParent_id();
        } else {
            activity.parentOpinionId = pointInfo.getId();
        }
        boolean isOutdated = pointInfo.isOutdated();
        activity.outdated = isOutdated;
        if (isOutdated) {
            activity.corePoint = true;
        } else {
            activity.corePoint = false;
        }
        activity.richEditor.setHtml("");
        activity.fillPointInfo(activity.pointInfo);
    }

    public AppendPointDataCallback(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }
}
