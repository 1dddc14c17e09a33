/*
 * Switches the main screen to the observed tab index after 200 ms, posted on the tab view so the
 * switch runs on the UI thread.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MainActivity;

public final class MainTabObserver implements Observer {
    public final MainActivity activity;

    public MainTabObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.mainTab.postDelayed(new MainTabSwitchTask(activity, (Integer) obj), 200);
    }
}
