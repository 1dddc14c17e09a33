/*
 * A Runnable that refreshes LiveActivity's view of who is online and records the room's member
 * count. Non-broadcasters first query the online status of the hosts stored in HOST_LIST, or
 * request a fresh host list when none is stored. With a positive count and a non-empty staff list,
 * the count is handed to RtmMemberCountCallback. Otherwise the count is cached directly,
 * broadcasters refresh their attendees, and the member display is updated.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.ui.LiveActivity;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.CommonHelper;

import java.util.HashSet;
import java.util.List;

public final class LiveMemberCheckTask implements Runnable {
    public final LiveActivity activity;
    public final int count;

    public LiveMemberCheckTask(LiveActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final void run() {
        // Broadcasters skip the host check. Any other role string, compared case-sensitively, runs
        // it.
        if (!activity.liveInfo.getRole().equals("broadcaster")) {
            List list = SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + activity.liveId).getList("HOST_LIST", String.class);
            if (list != null && list.size() > 0) {
                HashSet set = new HashSet<>(list);
                activity.getRtmClient().queryPeersOnlineStatus(set, new ChannelMembersResultCallback(activity, list));
            } else {
                activity.refreshHostList();
            }
        }
        // A count of zero or below never triggers the staff query and goes straight to the cache
        // as is.
        if (count > 0) {
            LiveInfo liveInfo = activity.liveInfo;
            if (liveInfo != null && liveInfo.getPrimary_users() != null && activity.liveInfo.getPrimary_users().getStaff() != null
                    && activity.liveInfo.getPrimary_users().getStaff().size() > 0) {
                HashSet set = new HashSet<>(activity.liveInfo.getPrimary_users().getStaff());
                activity.getRtmClient().queryPeersOnlineStatus(set, new RtmMemberCountCallback(activity, count));
                // Returns without storing the count; RtmMemberCountCallback receives it
                // instead.
                return;
            }
        }
        // The count is cached under "member_count" followed by the liveId; for example, liveId "7"
        // gives the name "member_count7".
        CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), activity.liveId)
                .putInt(CommonHelper.newBuilderWith("member_count").append(activity.liveId).toString(), count);
        if (activity.liveInfo.getRole().equals("broadcaster")) {
            activity.presenter.refreshAttendees(activity.liveId);
        }
        activity.updateMemberCount();
    }
}
