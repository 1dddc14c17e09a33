/*
 * Closes ChangePhoneActivity when the attached view is clicked, with no other state change.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.ChangePhoneActivity;

public final class ChangePhoneFinishClickListener implements View.OnClickListener {
    public final ChangePhoneActivity activity;

    public ChangePhoneFinishClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
