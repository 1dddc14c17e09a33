/*
 * Opens the work-experience screen for one resume entry when the identity screen's mode is 2. In
 * any other mode the click does nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.ui.listener2.IdentityWorkExperienceListener;

import com.mellevo.acecamp.adapter.WorkExperienceAdapter;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.WorkExperienceActivity;

import java.io.Serializable;

public final class WorkExperienceClickListener implements View.OnClickListener {
    public final WorkExperienceAdapter adapter;
    public final int position;

    public WorkExperienceClickListener(WorkExperienceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The activity is reached through the adapter's listener, which must be an
        // IdentityWorkExperienceListener or the cast throws ClassCastException.
        IdentityInfoActivity activity = ((IdentityWorkExperienceListener) adapter.listener).activity;
        if (activity.mode == 2) {
            // Sends type 2 and the resume entry at the stored position, cast to Serializable. A
            // position past the end of the list throws IndexOutOfBoundsException.
            activity.startActivity(new Intent(activity, WorkExperienceActivity.class).putExtra("type", 2).putExtra("data", (Serializable) activity.userInfo.getUser_resumes().get(position)));
        }
    }
}
