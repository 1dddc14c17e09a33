/*
 * Passes menu action code 1, the dialog's menuHelper and the dialog to
 * CommonHelper.dismissAfterSelect.
 */
package app.dialog.listener;

import android.view.View;

import app.util.CommonHelper;
import com.mellevo.acecamp.widget.MoreMenuDialog;

public final class MoreMenuAction1Listener implements View.OnClickListener {
    public final MoreMenuDialog dialog;

    public MoreMenuAction1Listener(MoreMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommonHelper.dismissAfterSelect(dialog.menuHelper, 1, dialog);
    }
}
