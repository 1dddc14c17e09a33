package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;

import com.mellevo.acecamp.ui.SettingActivity;

import java.util.Objects;

/**
 * Shows the logout button only while logged in.
 */
public final class SettingLogoutVisibilityObserver implements Observer {
    public final SettingActivity activity;

    public SettingLogoutVisibilityObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingActivity settingActivity = this.activity;
        Objects.requireNonNull(settingActivity);
        // 0 is View.VISIBLE and 8 is View.GONE; the event value is ignored.
        if (AppUtils.isLoggedIn()) {
            settingActivity.btnLogout.setVisibility(0);
        } else {
            settingActivity.btnLogout.setVisibility(8);
        }
    }
}
