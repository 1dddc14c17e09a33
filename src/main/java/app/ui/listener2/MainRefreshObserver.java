/*
 * Reloads user info in MainActivity whenever the observed value changes.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MainActivity;

public final class MainRefreshObserver implements Observer {
    public final MainActivity activity;

    public MainRefreshObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The posted value is ignored; only the change itself triggers the reload.
        activity.presenter.loadUserInfo();
    }
}
