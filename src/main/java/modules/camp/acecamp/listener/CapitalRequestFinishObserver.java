package modules.camp.acecamp.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.CapitalFragment;

/**
 * A tab finished loading: the refresh header closes and the load-more state follows that tab.
 */
public final class CapitalRequestFinishObserver implements Observer<Integer> {
    public final CapitalFragment fragment;

    public CapitalRequestFinishObserver(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer tab) {
        fragment.eventRefresh.finishRefresh();
        if (tab == fragment.currentTab) {
            fragment.updateRefreshState();
        }
    }
}
