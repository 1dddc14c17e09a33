/*
 * Click handler that closes the target-point dialog through its underlying Dialog, without
 * reporting any point.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.TargetPointDialog;

public final class TargetPointDismissListener implements View.OnClickListener {
    private final TargetPointDialog dialog;

    public TargetPointDismissListener(TargetPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
