/*
 * Handles the call-out item of the more menu.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.MoreMenuDialog;

import app.util.CommonHelper;

public final class MoreMenuCallOutListener implements View.OnClickListener {
    public final MoreMenuDialog dialog;

    public MoreMenuCallOutListener(MoreMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Passes menu code 7 to the menu helper, then the dialog is dismissed.
        CommonHelper.dismissAfterSelect(dialog.menuHelper, 7, dialog);
    }
}
