/*
 * Observer on the main screen that reacts to an account change. It shows an error toast, removes
 * the stored user info from the default preferences, posts 0 on the recreate main event and starts
 * the login screen, in that order.
 */
package app.ui.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util2.AppHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MainAccountChangeObserver implements Observer {
    public final MainActivity activity;

    public MainAccountChangeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppHelper.showErrorToast(activity.getString(R.string.toast_account_change));
        SpUtils.getDefault().remove(AppConstants.spUserInfoKey);
        LiveEventBus.get(AppConstants.eventRecreateMain).post(0);
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
