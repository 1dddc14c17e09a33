/*
 * Forwards a click to the owning AdvertVIPDialog by reporting the string "1" to the dialog's
 * listener and then dismissing the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AdvertVIPDialog;

public final class AdvertVipClickListener implements View.OnClickListener {
    public final AdvertVIPDialog dialog;

    public AdvertVipClickListener(AdvertVIPDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdvertVIPDialog dialog = this.dialog;
        // The listener is called before the dismiss, so the dialog is still showing when it runs.
        dialog.listener.onStringResult("1");
        dialog.getDialog().dismiss();
    }
}
