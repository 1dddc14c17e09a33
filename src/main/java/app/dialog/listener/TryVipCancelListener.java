/*
 * Closes the VIP trial dialog without reporting any result.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.TryVipDialog;

public final class TryVipCancelListener implements View.OnClickListener {
    public final TryVipDialog dialog;

    public TryVipCancelListener(TryVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
