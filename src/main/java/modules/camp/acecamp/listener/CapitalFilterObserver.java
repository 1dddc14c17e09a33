package modules.camp.acecamp.listener;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mellevo.acecamp.fragment.CapitalFragment;

/**
 * The filter changed: the event cards reread it and reload.
 */
public final class CapitalFilterObserver implements Observer<Object> {
    public final CapitalFragment fragment;

    public CapitalFilterObserver(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        LiveEventBus.get("requestCardEventsDrop").post(value);
    }
}
