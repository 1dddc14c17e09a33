/*
 * Builds a confirm dialog from the quit reminder, cancel and yes strings. Its callback asks the
 * activity's presenter to resign the user captured when the listener was made.
 */
package app.core.main.listener;

import android.view.View;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.ui.CompanyInfoActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

/**
 * Asks for confirmation, then leaves the organization of the given user.
 */
public final class ResignClickListener implements View.OnClickListener {
    public final CompanyInfoActivity activity;
    public final UserInfo userInfo;

    public ResignClickListener(CompanyInfoActivity activity, UserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        DefaultDialog dialog = DefaultDialog.newInstance(activity.getString(R.string.mine_remind_quit),
                activity.getString(R.string.common_cancel), activity.getString(R.string.common_yes));
        // The result value is not checked, so whatever result the dialog reports starts the resign
        // request.
        dialog.listener = new IntCallback() {
            @Override
            public void onResult(int result) {
                // The user id goes out in its decimal string form, e.g. 42 becomes "42".
                activity.presenter.resign(String.valueOf(userInfo.getId()));
            }
        };
        dialog.showDialog(activity, "CommonDialog");
    }
}
