/*
 * Click handler that dismisses the dialog held by the AdvertVIPDialog and passes nothing to any
 * result listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AdvertVIPDialog;

public final class AdvertVipDismissListener implements View.OnClickListener {
    public final AdvertVIPDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public AdvertVipDismissListener(AdvertVIPDialog dialog) {
        this.dialog = dialog;
    }
}
