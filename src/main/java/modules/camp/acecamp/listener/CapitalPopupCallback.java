package modules.camp.acecamp.listener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mellevo.acecamp.fragment.CapitalFragment;

import app.ui.callback.StringCallback;

/**
 * Text chosen in the popup becomes the event search; the cards reload with it.
 */
public final class CapitalPopupCallback implements StringCallback {
    public final CapitalFragment fragment;

    public CapitalPopupCallback(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStringResult(String title) {
        fragment.pendingTitle = title;
        LiveEventBus.get("requestCardEventsSearch").post(title);
    }
}
