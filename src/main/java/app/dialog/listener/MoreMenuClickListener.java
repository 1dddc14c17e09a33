/*
 * Click handler for the more-menu dialog that passes the dialog's menuHelper, the value 5 and the
 * dialog itself to CommonHelper.dismissAfterSelect.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.MoreMenuDialog;

import app.util.CommonHelper;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final MoreMenuDialog dialog;

    @Override
    public final void onClick(View v) {
        CommonHelper.dismissAfterSelect(dialog.menuHelper, 5, dialog);
    }

    public MoreMenuClickListener(MoreMenuDialog dialog) {
        this.dialog = dialog;
    }
}
