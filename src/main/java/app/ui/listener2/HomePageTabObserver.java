/*
 * Observer that receives a tab index and hides the loading indicator only when that index equals
 * the page currently shown.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.HomePageActivity;

public final class HomePageTabObserver implements Observer {
    public final HomePageActivity activity;

    public HomePageTabObserver(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value would throw when unboxed.
        if (((Integer) obj).intValue() == activity.currentPageIndex) {
            activity.hideLoading();
        }
    }
}
