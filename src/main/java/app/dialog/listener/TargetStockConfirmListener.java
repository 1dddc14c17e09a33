/*
 * Click handler that hands TargetStockDialog's static selectedIds and selectedCorps to the
 * dialog's listener and then dismisses it; the selection is whatever those shared lists hold at
 * click time.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.TargetStockDialog;

public final class TargetStockConfirmListener implements View.OnClickListener {
    public final TargetStockDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onCorporationsSelected(TargetStockDialog.selectedIds, TargetStockDialog.selectedCorps);
        dialog.getDialog().dismiss();
    }

    public TargetStockConfirmListener(TargetStockDialog dialog) {
        this.dialog = dialog;
    }
}
