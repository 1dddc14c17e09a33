/*
 * Click handler that opens MeetingInfoHorDialog's static inviteLink through AppUtils.openLink and
 * then dismisses the dialog; the link is read at click time, not at construction.
 */
package app.dialog.listener;

import app.util3.AppUtils;

import android.view.View;

import com.mellevo.acecamp.widget.MeetingInfoHorDialog;

public final class MeetingInfoHorShareListener implements View.OnClickListener {
    public final MeetingInfoHorDialog dialog;

    @Override
    public final void onClick(View view) {
        AppUtils.openLink(MeetingInfoHorDialog.inviteLink);
        dialog.getDialog().dismiss();
    }

    public MeetingInfoHorShareListener(MeetingInfoHorDialog dialog) {
        this.dialog = dialog;
    }
}
