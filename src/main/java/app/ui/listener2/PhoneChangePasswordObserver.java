/*
 * Observer on UserPhoneActivity that ignores the emitted value and opens ChangePWActivity on every
 * emission, so repeated emissions start repeated screens.
 */
package app.ui.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.ChangePWActivity;
import com.mellevo.acecamp.ui.UserPhoneActivity;

import java.util.Objects;

public final class PhoneChangePasswordObserver implements Observer {
    public final UserPhoneActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChangePWActivity.class));
    }

    public PhoneChangePasswordObserver(UserPhoneActivity activity) {
        this.activity = activity;
    }
}
