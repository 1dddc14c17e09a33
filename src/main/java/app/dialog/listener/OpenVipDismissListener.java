/*
 * Click handler that dismisses the dialog held by the OpenVipDialog and reports nothing to any
 * listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.OpenVipDialog;

public final class OpenVipDismissListener implements View.OnClickListener {
    public final OpenVipDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }

    public OpenVipDismissListener(OpenVipDialog dialog) {
        this.dialog = dialog;
    }
}
