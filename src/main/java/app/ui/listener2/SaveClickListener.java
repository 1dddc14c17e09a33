/*
 * Drives the profile header button, with the activity's editMode as shared state: any value other
 * than 2 switches the screen into edit mode, and 2 sends the current profile fields to the
 * presenter.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.UserInfoActivity;

/**
 * The header button: the first press makes the rows editable, the next saves the profile.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public SaveClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.editMode != 2) {
            activity.editMode = 2;
            activity.btnRight.setText(activity.getString(R.string.common_save));
            activity.editNickName.setEnabled(true);
            activity.imgNextIndustry.setVisibility(View.VISIBLE);
            activity.imgNextAreas.setVisibility(View.VISIBLE);
        } else {
            // editMode stays 2 after saving, so every later press saves again; the nickname is
            // read from the field at press time, while the other values are whatever the activity
            // holds.
            activity.presenter.updateProfile(activity.avatarUrl, activity.editNickName.getText().toString(),
                    activity.industryIds, activity.tickerRegionIds, activity.identityType, activity.organizationIdentity);
        }
    }
}
