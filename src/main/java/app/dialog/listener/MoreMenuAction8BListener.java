/*
 * Passes menu action code 8, the dialog's menuHelper and the dialog to
 * CommonHelper.dismissAfterSelect, the same code as MoreMenuAction8Listener.
 */
package app.dialog.listener;

import android.view.View;

import app.util.CommonHelper;
import com.mellevo.acecamp.widget.MoreMenuDialog;

public final class MoreMenuAction8BListener implements View.OnClickListener {
    public final MoreMenuDialog dialog;

    public MoreMenuAction8BListener(MoreMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommonHelper.dismissAfterSelect(dialog.menuHelper, 8, dialog);
    }
}
