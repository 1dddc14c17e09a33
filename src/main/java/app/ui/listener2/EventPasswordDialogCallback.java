/*
 * Handles the result of a dialog on the event detail screen: tag 1 opens the VIP dialog, and any
 * other tag starts the password step for the given meeting. If a transaction password already
 * exists, InputPasswordDialog collects it and EventDetailInputCallback receives the outcome;
 * otherwise SetPasswordDialog is shown first and MeetingPasswordListener follows up with the same
 * password string and meeting.
 */
package app.ui.listener2;

import app.presenter.EventPresenter;
import app.ui.callback.IntStringCallback;
import app.util3.AppUtils;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.InputPasswordDialog;
import com.mellevo.acecamp.widget.OpenVipDialog;
import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class EventPasswordDialogCallback implements IntStringCallback {
    public final EventDetailActivity activity;
    public final Meeting meeting;
    public EventPasswordDialogCallback(EventDetailActivity activity, Meeting meeting) {
        this.activity = activity;
        this.meeting = meeting;
    }
    @Override
    public final void onIntStringResult(int tag, String password) {
        EventDetailActivity activity = this.activity;
        Meeting meeting = this.meeting;
        if (tag == 1) {
            new OpenVipDialog().showDialog(activity, "SetBackgroundDialog");
        } else {
            if (AppUtils.hasTransactionPassword()) {
                InputPasswordDialog dialog = InputPasswordDialog.newInstance(password);
                dialog.listener = new EventDetailInputCallback(activity, meeting, password);
                dialog.showDialog(activity, "CommonDialog");
            } else {
                // The presenter and risk token are assigned to the dialog's static fields before
                // showDialog, so they are in place when the dialog appears.
                EventPresenter presenter = activity.presenter;
                String riskToken = activity.riskToken;
                SetPasswordDialog dialog = new SetPasswordDialog();
                // SetPasswordDialog takes its context through static fields
                SetPasswordDialog.activity = activity;
                SetPasswordDialog.secondarySender = presenter;
                SetPasswordDialog.sceneCode = riskToken;
                dialog.listener = new MeetingPasswordListener(activity, password, meeting);
                dialog.showDialog(activity, "CommonDialog");
            }
        }
    }
}
