/*
 * Reloads the live fragment on each emission, but only when its tabType is 2. It shows the loading
 * view first when the emitted Integer matches that tab.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.HomeLiveFragment;

public final class HomeLiveTypeObserver implements Observer {
    public final HomeLiveFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        // Fragments on any other tab drop the event, so a null value only throws here when tabType
        // is 2.
        if (fragment.tabType != 2) {
            return;
        }
        // tabType is already 2 here: emitting 2 shows loading and then reloads, while emitting 5
        // reloads without the loading view.
        if (fragment.tabType == num.intValue()) {
            fragment.showLoading();
        }
        fragment.requestData(true);
    }

    public HomeLiveTypeObserver(HomeLiveFragment homeLiveFragment) {
        this.fragment = homeLiveFragment;
    }
}
