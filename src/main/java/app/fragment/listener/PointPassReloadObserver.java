/*
 * Reloads PointPassNotFragment with loadPage(true) on every emission, matching the refresh path of
 * PointPassLoadListener; the emitted object is not read.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.PointPassNotFragment;

public final class PointPassReloadObserver implements Observer<Object> {
    public final PointPassNotFragment fragment;

    public PointPassReloadObserver(PointPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object it) {
        fragment.loadPage(true);
    }
}
