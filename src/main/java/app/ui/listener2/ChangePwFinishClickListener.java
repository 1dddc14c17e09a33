/*
 * Closes ChangePWActivity when the attached view is clicked, and does nothing else.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.ChangePWActivity;

public final class ChangePwFinishClickListener implements View.OnClickListener {
    public final ChangePWActivity activity;

    public ChangePwFinishClickListener(ChangePWActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
