package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.MeetingInfoHorDialog;
import app.storage.ActivityNavigator;

public final class MeetingInfoHorShareListener implements View.OnClickListener {
    public final MeetingInfoHorDialog dialog;

    @Override
    public final void onClick(View view) {
        MeetingInfoHorDialog dialog = this.dialog;
        // inviteLink is static on MeetingInfoHorDialog, so all instances share it; dismissal
        // follows opening the link.
        ActivityNavigator.openLink(dialog.getActivity(), MeetingInfoHorDialog.inviteLink);
        dialog.getDialog().dismiss();
    }

    public MeetingInfoHorShareListener(MeetingInfoHorDialog dialog) {
        this.dialog = dialog;
    }
}
