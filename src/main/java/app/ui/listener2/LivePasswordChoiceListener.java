/*
 * Routes a choice made in LiveActivity: index 1 opens the VIP dialog, and any other index starts
 * the transaction-password flow with the given text. Users who already have a transaction password
 * get the input dialog at once. Everyone else first sets a password through SetPasswordDialog,
 * after which LivePasswordSetListener opens the input dialog.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.InputPasswordDialog;
import com.mellevo.acecamp.widget.OpenVipDialog;
import com.mellevo.acecamp.widget.SetPasswordDialog;

import app.presenter.MeetingPresenter;
import app.ui.callback.IntStringCallback;

public final class LivePasswordChoiceListener implements IntStringCallback {
    public final LiveActivity activity;

    public LivePasswordChoiceListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIntStringResult(int index, String text) {
        if (index == 1) {
            new OpenVipDialog().showDialog(activity, "SetBackgroundDialog");
        } else if (activity.userInfo.isHas_transaction_password()) {
            InputPasswordDialog dialog = InputPasswordDialog.newInstance(text);
            dialog.listener = new LiveTextCallback(activity, text);
            dialog.showDialog(activity, "CommonDialog");
        } else {
            MeetingPresenter presenter = activity.presenter;
            String phoneNumber = activity.blackBox;
            SetPasswordDialog dialog = new SetPasswordDialog();
            // These three fields are static, so they are set on the SetPasswordDialog class itself
            // and shared by every instance rather than held by this new one.
            SetPasswordDialog.activity = activity;
            SetPasswordDialog.primarySender = presenter;
            SetPasswordDialog.sceneCode = phoneNumber;
            dialog.listener = new LivePasswordSetListener(activity, text);
            dialog.showDialog(activity, "CommonDialog");
        }
    }
}
