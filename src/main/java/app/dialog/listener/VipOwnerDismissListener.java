/*
 * Click handler that closes the VIP owner dialog by dismissing its underlying Dialog. It reports
 * nothing to any listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.VipOwnerDialog;

public final class VipOwnerDismissListener implements View.OnClickListener {
    public final VipOwnerDialog dialog;

    public VipOwnerDismissListener(VipOwnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
