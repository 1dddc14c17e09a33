/*
 * Follows a string result in EventDetailActivity by hiding the loading indicator and opening a
 * password input dialog for the stored meeting. The new dialog is created with the stored
 * password, and the received result text is not used.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.InputPasswordDialog;

import app.ui.callback.StringCallback;

public final class MeetingPasswordListener implements StringCallback {
    public final EventDetailActivity activity;
    public final String password;
    public final Meeting meeting;

    public MeetingPasswordListener(EventDetailActivity activity, String password, Meeting meeting) {
        this.activity = activity;
        this.password = password;
        this.meeting = meeting;
    }

    @Override
    public final void onStringResult(String result) {
        // The loading indicator is hidden first, before the input dialog is shown.
        activity.hideLoading();
        InputPasswordDialog dialog = InputPasswordDialog.newInstance(password);
        // The input goes to EventDetailSubmitCallback along with the same meeting and password.
        dialog.listener = new EventDetailSubmitCallback(activity, meeting, password);
        dialog.showDialog(activity, "CommonDialog");
    }
}
