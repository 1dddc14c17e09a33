/*
 * Reacts to any emitted value by calling the circle-tour fragment's loadData(false). The value
 * itself is never read, so its type does not matter.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.CircleTourFragment;

public final class CircleTourRefreshDoneObserver implements Observer {
    public final CircleTourFragment fragment;

    @Override
    public final void onChanged(Object value) {
        fragment.loadData(false);
    }

    public CircleTourRefreshDoneObserver(CircleTourFragment fragment) {
        this.fragment = fragment;
    }
}
