/*
 * Updates which corporations are marked selected in the target stock list, then mirrors the choice
 * into TargetStockDialog's static selectedIds and selectedCorps lists, which every click shares.
 * Two flags steer this: the adapter's showSelection picks toggle or exclusive marking, and
 * TargetStockDialog.singleSelect picks add/remove or replace in the static lists.
 */
package app.ui.listener;

import app.dialog.listener.TargetStockEmptyListener;

import android.view.View;

import com.mellevo.acecamp.adapter.TargetStockAdapter;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.widget.TargetStockDialog;

import java.util.Objects;

public final class TargetStockSelectClick implements View.OnClickListener {
    public final TargetStockAdapter adapter;
    public final PointTracingCorporation corporation;

    public TargetStockSelectClick(TargetStockAdapter adapter, PointTracingCorporation corporation) {
        this.adapter = adapter;
        this.corporation = corporation;
    }

    @Override
    public final void onClick(View view) {
        // With showSelection on, only this row toggles. Otherwise every row is reset, so only rows
        // with this id stay selected.
        if (adapter.showSelection) {
            if (corporation.isIs_select()) {
                corporation.setIs_select(false);
            } else {
                corporation.setIs_select(true);
            }
        } else {
            int i = 0;
            while (i < adapter.corporations.size()) {
                if (adapter.corporations.get(i).getId() == corporation.getId()) {
                    adapter.corporations.get(i).setIs_select(true);
                } else {
                    adapter.corporations.get(i).setIs_select(false);
                }
                i++;
            }
        }
        Objects.requireNonNull((TargetStockEmptyListener) adapter.listener);
        // When singleSelect is true, the lists gain or lose this corporation. When it is false,
        // they are cleared and hold only this one. For example, with singleSelect false, choosing
        // id 5 after id 3 leaves selectedIds as [5].
        if (TargetStockDialog.singleSelect) {
            if (corporation.isIs_select()) {
                TargetStockDialog.selectedIds.add(Integer.valueOf(corporation.getId()));
                TargetStockDialog.selectedCorps.add(corporation);
            } else {
                // Removes by value, not by index, because the id is boxed to Integer.
                TargetStockDialog.selectedIds.remove(Integer.valueOf(corporation.getId()));
                for (int i2 = 0; i2 < TargetStockDialog.selectedCorps.size(); i2++) {
                    if (TargetStockDialog.selectedCorps.get(i2).getId() == corporation.getId()) {
                        TargetStockDialog.selectedCorps.remove(i2);
                    }
                }
            }
        } else {
            TargetStockDialog.selectedIds.clear();
            TargetStockDialog.selectedCorps.clear();
            TargetStockDialog.selectedIds.add(Integer.valueOf(corporation.getId()));
            TargetStockDialog.selectedCorps.add(corporation);
        }
        adapter.notifyDataSetChanged();
    }
}
