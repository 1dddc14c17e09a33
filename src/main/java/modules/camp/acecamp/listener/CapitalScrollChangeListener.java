package modules.camp.acecamp.listener;

import android.view.View;

import com.mellevo.acecamp.fragment.CapitalFragment;

/**
 * Pins a copy of the tab bar at the top once the page scrolls past the real one.
 */
public final class CapitalScrollChangeListener implements View.OnScrollChangeListener {
    public final CapitalFragment fragment;

    public CapitalScrollChangeListener(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.rltSlidingFloat.setVisibility(scrollY >= fragment.stlCapital.getTop() ? View.VISIBLE : View.GONE);
    }
}
