/*
 * Reloads HomeOrgFragment through loadData(true) whenever an Integer is posted. Loading is shown
 * only when the value equals the fragment's tabType.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeOrgFragment;

public final class HomeOrgChangeObserver implements Observer {
    public final HomeOrgFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (fragment.tabType == ((Integer) obj).intValue()) {
            fragment.showLoading();
        }
        fragment.loadData(true);
    }

    public HomeOrgChangeObserver(HomeOrgFragment fragment) {
        this.fragment = fragment;
    }
}
