/*
 * Observer that shows the settings screen's logout button when a user is logged in and removes it
 * from layout with GONE otherwise, rechecking login on each change.
 */
package app.ui.listener2;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;

import com.mellevo.acecamp.ui.SettingActivity;

import java.util.Objects;

public final class SettingLogoutVisibilityObserver implements Observer {
    public final SettingActivity activity;

    public SettingLogoutVisibilityObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Throws before touching the button if no activity was given.
        Objects.requireNonNull(activity);
        // The event value is ignored.
        if (AppUtils.isLoggedIn()) {
            activity.btnLogout.setVisibility(View.VISIBLE);
        } else {
            activity.btnLogout.setVisibility(View.GONE);
        }
    }
}
