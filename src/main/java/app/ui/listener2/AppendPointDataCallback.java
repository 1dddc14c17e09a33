package app.ui.listener2;

import app.ui.callback.PointInfoCallback;

import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.AppendPointActivity;

public final class AppendPointDataCallback implements PointInfoCallback {
    public final AppendPointActivity activity;

    @Override
    public final void onPointInfoSelected(PointInfo pointInfo) {
        AppendPointActivity appendPointActivity = this.activity;
        // Choosing a point here always clears fromLatestTracing.
        appendPointActivity.fromLatestTracing = false;
        appendPointActivity.pointInfo = pointInfo;
        // A point with a parent uses the parent's id as parentOpinionId; a point without one uses
        // its own id.
        if (pointInfo.getParent_id() != null) {
            appendPointActivity.parentOpinionId = pointInfo.getParent_id();
        } else {
            appendPointActivity.parentOpinionId = pointInfo.getId();
        }
        boolean isOutdated = pointInfo.isOutdated();
        appendPointActivity.outdated = isOutdated;
        // corePoint always ends up equal to outdated.
        if (isOutdated) {
            appendPointActivity.corePoint = true;
        } else {
            appendPointActivity.corePoint = false;
        }
        // The editor is emptied before the chosen point fills the form.
        appendPointActivity.richEditor.setHtml("");
        appendPointActivity.fillPointInfo(appendPointActivity.pointInfo);
    }

    public AppendPointDataCallback(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }
}
