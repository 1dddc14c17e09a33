/*
 * On every emitted value, asks the circle-tour fragment to reload with loadData(true), whatever
 * the value holds.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.CircleTourFragment;

public final class CircleTourRefreshObserver implements Observer {
    public final CircleTourFragment fragment;

    @Override
    public final void onChanged(Object value) {
        fragment.loadData(true);
    }

    public CircleTourRefreshObserver(CircleTourFragment fragment) {
        this.fragment = fragment;
    }
}
