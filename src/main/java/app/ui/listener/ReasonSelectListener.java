/*
 * Flips the selection of one reason on click and redraws the list, so any number of reasons can be
 * selected at once.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.ReasonAdapter;
import com.mellevo.acecamp.bean.Reason;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ReasonSelectListener implements View.OnClickListener {
    public final ReasonAdapter adapter;
    public final Reason reason;

    public ReasonSelectListener(ReasonAdapter adapter, Reason reason) {
        this.adapter = adapter;
        this.reason = reason;
    }

    @Override
    public final void onClick(View view) {
        reason.setSelected(!reason.isSelected());
        // Only the reason keyed "other" also announces its state, and it posts the already-flipped
        // value. A null key throws NullPointerException here.
        if (reason.getKey().equals("other")) {
            LiveEventBus.get("other_select_change").post(reason.isSelected());
        }
        adapter.notifyDataSetChanged();
    }
}
