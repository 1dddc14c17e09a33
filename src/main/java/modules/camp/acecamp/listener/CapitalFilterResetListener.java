package modules.camp.acecamp.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.fragment.CapitalFragment;

import java.util.ArrayList;

import app.storage.SpUtils;

/**
 * Clears every filter selection and the saved filter, then tells the cards to reload.
 */
public final class CapitalFilterResetListener implements View.OnClickListener {
    public final CapitalFragment fragment;

    public CapitalFilterResetListener(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        for (EventDropData data : fragment.dropAdapter.items) {
            data.setSelectIndex(new ArrayList<>());
            data.setSelectId(new ArrayList<>());
        }
        fragment.dropAdapter.notifyDataSetChanged();
        SpUtils.getDefault().sp.editor.remove("home_drop_or_clear").apply();
        LiveEventBus.get("home_drop_or_clear").post(fragment.currentTab);
    }
}
