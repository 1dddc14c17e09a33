package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.HomePageActivity;

/**
 * Reloads the home page only when the posted integer matches this page's refreshKey.
 */
public final class HomePageRefreshObserver implements Observer {
    public final HomePageActivity activity;

    @Override
    public final void onChanged(Object o) {
        Integer integer = (Integer) o;
        if (integer.intValue() == activity.refreshKey) {
            // The page is reset before loading so the reload starts over rather than appending.
            activity.resetPage();
            activity.loadData();
        }
    }

    public HomePageRefreshObserver(HomePageActivity activity) {
        this.activity = activity;
    }
}
