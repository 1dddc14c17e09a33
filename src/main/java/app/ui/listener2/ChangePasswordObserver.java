/*
 * Observer on IdentityInfoActivity that ignores the emitted value and starts ChangePWActivity each
 * time it fires, so every emission opens another password-change screen.
 */
package app.ui.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.ChangePWActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

import java.util.Objects;

public final class ChangePasswordObserver implements Observer {
    public final IdentityInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChangePWActivity.class));
    }

    public ChangePasswordObserver(IdentityInfoActivity activity) {
        this.activity = activity;
    }
}
