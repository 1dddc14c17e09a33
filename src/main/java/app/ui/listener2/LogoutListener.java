/*
 * Settings dialog callback that signs the user out only when the result is 1. It shows loading on
 * the presenter's view and subscribes to the sign out request with headers applied.
 */
package app.ui.listener2;

import app.presenter.LogoutCallback;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.SettingActivity;

import java.util.Objects;

public final class LogoutListener implements IntCallback {
    public final SettingActivity activity;

    public LogoutListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onResult(int result) {
        Objects.requireNonNull(activity);
        // Any other result, such as 0, does nothing.
        if (result == 1) {
            activity.presenter.view.showLoading();
            // LogoutCallback handles the logout reply.
            CommonHelper.applyHeaders(activity.presenter.api.signOut()).subscribe(new LogoutCallback(activity.presenter));
        }
    }
}
