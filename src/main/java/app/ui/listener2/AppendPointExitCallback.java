/*
 * Handles the choice made in the exit prompt of AppendPointActivity: 0 either shows a notice or
 * submits the point as a draft, and 1 closes the activity; other values do nothing.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

import app.ui.callback.IntCallback;

public final class AppendPointExitCallback implements IntCallback {
    public final AppendPointActivity activity;
    public AppendPointExitCallback(AppendPointActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResult(int value) {
        if (value == 0) {
            // A null or empty parentOpinionId leads to the notice dialog, whose result is ignored;
            // any other id saves the point as a draft.
            if (activity.parentOpinionId == null || activity.parentOpinionId.isEmpty()) {
                DefaultDialog dialog = DefaultDialog.newInstance(activity.getString(R.string.append_change_point_after), "", activity.getString(R.string.common_got_it));
                dialog.listener = IgnoreResultCallback.INSTANCE;
                dialog.showDialog(activity, "CommonDialog");
            } else {
                activity.pendingSubmit = true;
                activity.submitPoint("draft");
            }
        } else if (value == 1) {
            activity.finish();
        }
    }
}
