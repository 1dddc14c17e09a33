/*
 * Dismisses the TargetStockDialog on click and leaves its search state and loaded data unchanged.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.TargetStockDialog;

public final class TargetStockCloseListener implements View.OnClickListener {
    public final TargetStockDialog dialog;

    public TargetStockCloseListener(TargetStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
