/*
 * On any posted Integer, HomePointFragment calls requestPoints(true). The loading view is shown
 * first only when the value matches the fragment's tabType.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomePointFragment;

public final class HomePointChangeObserver implements Observer {
    public final HomePointFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (fragment.tabType == ((Integer) obj).intValue()) {
            fragment.showLoading();
        }
        fragment.requestPoints(true);
    }

    public HomePointChangeObserver(HomePointFragment fragment) {
        this.fragment = fragment;
    }
}
