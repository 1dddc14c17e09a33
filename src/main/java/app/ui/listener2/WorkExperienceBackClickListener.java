/*
 * Back button handler for the work experience screen: any click finishes the activity directly,
 * without prompting or setting a result first.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.WorkExperienceActivity;

public final class WorkExperienceBackClickListener implements View.OnClickListener {
    public final WorkExperienceActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public WorkExperienceBackClickListener(WorkExperienceActivity activity) {
        this.activity = activity;
    }
}
