package app.ui.listener2;

import app.ui.callback.IntCallback;
import com.mellevo.acecamp.ui.UserPhoneActivity;
import com.mellevo.acecamp.widget.VerificationPhoneDialog;

public final class UserPhoneVerifyListener implements IntCallback {
    public final UserPhoneActivity activity;

    public UserPhoneVerifyListener(UserPhoneActivity userPhoneActivity) {
        this.activity = userPhoneActivity;
    }

    /**
     * Any result value opens the phone verification dialog with the current phone info. Entered
     * codes go to UserPhoneSelectListener.
     */
    @Override
    public final void onResult(int result) {
        VerificationPhoneDialog dialog = VerificationPhoneDialog.newInstance(activity, activity.presenter,
                activity.riskToken);
        dialog.listener = new UserPhoneSelectListener(activity);
        dialog.showDialog(activity, "VerificationPhoneDialog");
    }
}
