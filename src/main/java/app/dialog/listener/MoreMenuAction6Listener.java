/*
 * On click, passes action number 6, the more-menu dialog's menuHelper and the dialog itself to
 * CommonHelper.dismissAfterSelect; MoreMenuAction2Listener does the same with 2.
 */
package app.dialog.listener;

import android.view.View;

import app.util.CommonHelper;
import com.mellevo.acecamp.widget.MoreMenuDialog;

public final class MoreMenuAction6Listener implements View.OnClickListener {
    public final MoreMenuDialog dialog;

    public MoreMenuAction6Listener(MoreMenuDialog moreMenuDialog) {
        this.dialog = moreMenuDialog;
    }

    @Override
    public final void onClick(View view) {
        CommonHelper.dismissAfterSelect(this.dialog.menuHelper, 6, this.dialog);
    }
}
