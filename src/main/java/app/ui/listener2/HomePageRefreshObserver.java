package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.HomePageActivity;

/**
 * Updates the refresh layout only when the posted integer matches the current page index.
 */
public final class HomePageRefreshObserver implements Observer {
    public final HomePageActivity activity;

    @Override
    public final void onChanged(Object o) {
        if (((Integer) o).intValue() == activity.currentPageIndex) {
            // The current page finished loading: the refresh layout takes the page's stored state.
            activity.eventRefresh.finishRefresh();
            activity.updateRefreshState();
        }
    }

    public HomePageRefreshObserver(HomePageActivity activity) {
        this.activity = activity;
    }
}
