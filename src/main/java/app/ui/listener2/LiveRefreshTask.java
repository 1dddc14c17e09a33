/*
 * Runnable that copies the staff, public-channel flag and announcement from a room event into the
 * live activity's info and redraws the notice. It then posts refresh events and finally refreshes
 * the online members from the same event.
 */
package app.ui.listener2;

import app.model.RoomEvent;
import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LiveRefreshTask implements Runnable {
    public final LiveActivity activity;
    public final RoomEvent roomData;

    public LiveRefreshTask(LiveActivity liveActivity, RoomEvent roomEvent) {
        this.activity = liveActivity;
        this.roomData = roomEvent;
    }

    @Override
    public final void run() {
        this.activity.liveInfo.getPrimary_users().setStaff(this.roomData.getStaff());
        this.activity.liveInfo.setAllow_public_channel(this.roomData.isAllowPublicChannel());
        this.activity.liveInfo.setAnnouncement(this.roomData.getAnnouncement());
        this.activity.updateNotice();
        // Posts 0 on the read-count channel and the updated liveInfo on the member-dialog channel,
        // so listeners see the fields set above.
        LiveEventBus.get("REFRESH_read_num").post(0);
        LiveEventBus.get("REFRESH_LiveMemberDialog").post(this.activity.liveInfo);
        this.activity.refreshOnlineMembers(this.roomData, true);
    }
}
