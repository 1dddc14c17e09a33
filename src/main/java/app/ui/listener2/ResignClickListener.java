/*
 * Asks the user to confirm resigning when clicked in IdentityInfoActivity.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class ResignClickListener implements View.OnClickListener {
    public final IdentityInfoActivity activity;

    public ResignClickListener(IdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog uses the resign title, a reminder message, and cancel and yes buttons.
        DefaultDialog dialog = DefaultDialog.newTitledInstance(activity.getString(R.string.common_resign),
                activity.getString(R.string.mine_remind_quit), activity.getString(R.string.common_cancel),
                activity.getString(R.string.common_yes));
        // Nothing changes on click itself; the answer is handled only by
        // IdentityResignConfirmCallback.
        dialog.listener = new IdentityResignConfirmCallback(activity);
        dialog.showDialog(activity, "CommonDialog");
    }
}
