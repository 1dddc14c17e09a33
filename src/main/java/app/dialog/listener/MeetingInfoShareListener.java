/*
 * Click handler that opens MeetingInfoDialog's static inviteLink through AppUtils.openLink and
 * then dismisses the dialog; the link is read at click time, not at construction.
 */
package app.dialog.listener;

import app.util3.AppUtils;

import android.view.View;

import com.mellevo.acecamp.widget.MeetingInfoDialog;

public final class MeetingInfoShareListener implements View.OnClickListener {
    public final MeetingInfoDialog dialog;

    @Override
    public final void onClick(View view) {
        AppUtils.openLink(MeetingInfoDialog.inviteLink);
        dialog.getDialog().dismiss();
    }

    public MeetingInfoShareListener(MeetingInfoDialog dialog) {
        this.dialog = dialog;
    }
}
