/*
 * Reacts to a point picked on the create screen, mirroring the append screen with the roles
 * reversed. A point without a parent id is loaded here in place. A point with one is handed to the
 * append screen, saving any non-empty editor content as a draft first.
 */
package app.ui.listener2;

import android.content.Intent;

import app.ui.callback.PointInfoCallback;

import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.ui.CreatePointActivity;

public final class CreatePointInfoCallback implements PointInfoCallback {
    public final CreatePointActivity activity;

    public CreatePointInfoCallback(CreatePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPointInfoSelected(PointInfo it) {
        if (it.getParent_id() == null) {
            if (activity.pointId == null || !activity.pointId.equals(it.getId())) {
                if (activity.richEditor.getHtml() != null && activity.richEditor.getHtml().length() > 0) {
                    // finishOnSuccess is false because this screen stays open to show the newly
                    // picked point.
                    activity.finishOnSuccess = false;
                    activity.submitPoint("draft");
                }
                activity.fillFromPointInfo(it);
            }
        } else if (activity.richEditor.getHtml() != null && activity.richEditor.getHtml().length() > 0) {
            // finishOnSuccess is true here because the user is moving to the append screen. Only
            // the branch without a draft calls finish directly.
            activity.finishOnSuccess = true;
            activity.submitPoint("draft");
            activity.startActivity(new Intent(activity, AppendPointActivity.class).putExtra("pointInfo", it));
        } else {
            activity.startActivity(new Intent(activity, AppendPointActivity.class).putExtra("pointInfo", it));
            activity.finish();
        }
    }
}
