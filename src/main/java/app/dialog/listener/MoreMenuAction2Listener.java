/*
 * On click, passes action number 2, the more-menu dialog's menuHelper and the dialog itself to
 * CommonHelper.dismissAfterSelect; MoreMenuAction6Listener does the same with 6.
 */
package app.dialog.listener;

import android.view.View;

import app.util.CommonHelper;
import com.mellevo.acecamp.widget.MoreMenuDialog;

public final class MoreMenuAction2Listener implements View.OnClickListener {
    public final MoreMenuDialog dialog;

    public MoreMenuAction2Listener(MoreMenuDialog moreMenuDialog) {
        this.dialog = moreMenuDialog;
    }

    @Override
    public final void onClick(View view) {
        CommonHelper.dismissAfterSelect(this.dialog.menuHelper, 2, this.dialog);
    }
}
