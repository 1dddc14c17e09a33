/*
 * Observer that reloads the identity screen's user info on every emitted value; the value itself
 * is never read, so any change triggers a reload.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class IdentityInfoObserver implements Observer {
    public final IdentityInfoActivity activity;

    @Override
    public final void onChanged(Object o) {
        activity.loadUserInfo();
    }

    public IdentityInfoObserver(IdentityInfoActivity activity) {
        this.activity = activity;
    }
}
