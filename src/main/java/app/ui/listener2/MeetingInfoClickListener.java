/*
 * Opens the meeting-info dialog from LiveActivity when clicked, only if the live info has a
 * meeting with a non-null id. The invite link is built by AppHelper.appendEventId from the live
 * URL and live info.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.MeetingInfoHorDialog;
import com.mellevo.common.widget.BaseDialog;

import app.util2.AppHelper;

public final class MeetingInfoClickListener implements View.OnClickListener {
    public final LiveActivity activity;

    public MeetingInfoClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LiveInfo liveInfo = activity.liveInfo;
        // If the live info, its meeting or the meeting id is null, the click does nothing.
        if (liveInfo != null && liveInfo.getMeeting() != null && activity.liveInfo.getMeeting().getId() != null) {
            Meeting meeting = activity.liveInfo.getMeeting();
            String infoText = AppHelper.appendEventId(activity.liveUrl, activity.liveInfo);
            BaseDialog dialog = new MeetingInfoHorDialog();
            // The meeting and link are handed over through static fields of MeetingInfoHorDialog,
            // not the instance. They are set before showDialog, and a later call overwrites them.
            MeetingInfoHorDialog.currentMeeting = meeting;
            MeetingInfoHorDialog.inviteLink = infoText;
            dialog.showDialog(activity, "CommonDialog");
        }
    }
}
