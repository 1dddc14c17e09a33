package modules.camp.acecamp.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mellevo.acecamp.fragment.CapitalFragment;

import app.storage.SpUtils;

/**
 * Applies the filter: the selection is saved, the popup closes and the cards are told to reload.
 */
public final class CapitalFilterConfirmListener implements View.OnClickListener {
    public final CapitalFragment fragment;

    public CapitalFilterConfirmListener(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.filterPopup.animateOut();
        SpUtils.getDefault().putObject("home_drop_or_clear", fragment.dropAdapter.items);
        LiveEventBus.get("home_drop_or_clear").post(fragment.currentTab);
    }
}
