package app.ui.listener2;

import app.presenter.ConfigCallback;
import app.presenter.VersionPresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.SettingActivity;

import java.util.Objects;

/**
 * Handles the logout confirmation.
 */
public final class LogoutListener implements IntCallback {
    public final SettingActivity activity;

    public LogoutListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onResult(int i) {
        SettingActivity settingActivity = this.activity;
        Objects.requireNonNull(settingActivity);
        // Only result 1 logs out; any other value leaves the session as it is.
        if (i == 1) {
            VersionPresenter versionPresenter = (VersionPresenter) settingActivity.presenter;
            versionPresenter.view.showLoading();
            // ConfigCallback handles the logout reply.
            CommonHelper.applyHeaders(versionPresenter.api.signOut()).subscribe(new ConfigCallback(versionPresenter));
        }
    }
}
