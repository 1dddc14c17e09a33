/*
 * Decides what a join tap does for one meeting by checking three cases in order. A paid meeting,
 * for a user whose organization belongs to a parent organization, gets a red notice dialog instead
 * of registration. A private meeting gets a warning dialog whose listener is an
 * EventMeetingActionCallback for this meeting. Any other meeting is registered directly through
 * the activity's presenter with the event id and meeting id.
 */
package app.ui.listener2;

import android.os.Bundle;
import android.view.View;

import app.util.CommonHelper;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Meeting;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.EventWarningDialog;

public final class EventDetailJoinClickListener implements View.OnClickListener {
    public final EventDetailActivity activity;
    public final Meeting meeting;

    @Override
    public final void onClick(View view) {
        // The organization null check guards the chained getters below, but getOrganization_user()
        // itself is not checked, so userInfo must carry one. Free meetings skip this branch even
        // for member organizations.
        if (!meeting.isFree() && activity.userInfo.getOrganization_user().getOrganization() != null
                && activity.userInfo.getOrganization_user().getOrganization().getBelongs_organization_id() != null) {
            // The message is the formatted parent-organization text, with the contact appended
            // only when one is set.
            DefaultDialog dialog = DefaultDialog.newRedInstance(activity.userInfo.getOrganization_user().getOrganization()
                    .getBelongs_organization_contact() != null
                    ? String.format(activity.getString(R.string.event_detail_other_buy),
                    activity.userInfo.getOrganization_user().getOrganization().getBelongs_organization_name())
                    + activity.userInfo.getOrganization_user().getOrganization().getBelongs_organization_contact()
                    : String.format(activity.getString(R.string.event_detail_other_buy),
                    activity.userInfo.getOrganization_user().getOrganization().getBelongs_organization_name()),
                    activity.getString(R.string.common_cancel), activity.getString(R.string.common_ok_more), false);
            // The notice dialog gets the shared LiveActivityIntCallback instance rather than a
            // per-meeting callback, so no meeting state reaches it.
            dialog.listener = LiveActivityIntCallback.INSTANCE;
            dialog.showDialog(activity, "CommonDialog");
        } else if (meeting.getMeeting_type().equals("private")) {
            String title = activity.getString(R.string.event_detail_sure_warning_title);
            String content = activity.getString(R.string.event_detail_sure_warning_content);
            String leftText = activity.getString(R.string.event_detail_give_up);
            String rightText = activity.getString(R.string.common_ok_more);
            EventWarningDialog dialog = new EventWarningDialog();
            Bundle bundle = CommonHelper.makeBundle("title", title, "content", content);
            bundle.putString("left_t", leftText);
            bundle.putString("right_t", rightText);
            dialog.setArguments(bundle);
            dialog.listener = new EventMeetingActionCallback(activity, meeting);
            dialog.showDialog(activity, "EventWarningDialog");
        } else {
            activity.presenter.registerMeeting(activity.eventId, meeting.getId());
        }
    }

    public EventDetailJoinClickListener(EventDetailActivity activity, Meeting meeting) {
        this.activity = activity;
        this.meeting = meeting;
    }
}
