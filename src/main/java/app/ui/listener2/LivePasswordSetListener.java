/*
 * Runs after a transaction password has been set. It records that the user now has one, then opens
 * the password input dialog with the same text that the choice listener passed in.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.InputPasswordDialog;

import app.ui.callback.StringCallback;

public final class LivePasswordSetListener implements StringCallback {
    public final LiveActivity activity;
    public final String password;

    public LivePasswordSetListener(LiveActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public final void onStringResult(String result) {
        // Because the flag is updated locally, later choices in LivePasswordChoiceListener go
        // straight to the input dialog instead of the set-password dialog.
        activity.userInfo.setHas_transaction_password(true);
        InputPasswordDialog dialog = InputPasswordDialog.newInstance(password);
        // The newly set password is then confirmed through LiveStringCallback.
        dialog.listener = new LiveStringCallback(activity, password);
        dialog.showDialog(activity, "CommonDialog");
    }
}
