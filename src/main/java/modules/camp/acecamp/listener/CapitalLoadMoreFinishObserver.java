package modules.camp.acecamp.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.CapitalFragment;

/**
 * A tab finished loading more: the footer follows the state that tab saved.
 */
public final class CapitalLoadMoreFinishObserver implements Observer<Integer> {
    public final CapitalFragment fragment;

    public CapitalLoadMoreFinishObserver(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer tab) {
        if (tab == fragment.currentTab) {
            fragment.updateRefreshState();
        }
    }
}
