package app.ui.listener2;

import app.model.RoomEvent;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class LiveCallStateTask implements Runnable {
    public final LiveActivity activity;
    public final RoomEvent callEvent;

    @Override
    public final void run() {
        LiveActivity liveActivity = this.activity;
        RoomEvent roomEvent = this.callEvent;
        Objects.requireNonNull(liveActivity);
        // Customize roles reload the online meeting list on hanged_up or connected, and a hang-up
        // also posts the Agora user id. A null online state throws.
        if (roomEvent.getRoleType() != null && roomEvent.getRoleType().equals("Customize")) {
            if (roomEvent.getOnlineState().equals("hanged_up") || roomEvent.getOnlineState().equals("connected")) {
                liveActivity.presenter.loadMeetingList(liveActivity.liveId, "online");
                if (roomEvent.getOnlineState().equals("hanged_up")) {
                    LiveEventBus.get("UPDATE_CALL_OUT_HANG_UP").post(roomEvent.getAgoraUserId());
                }
            }
        } else if (roomEvent.getRoleType() != null && roomEvent.getRoleType().equals("Connector")) {
            liveActivity.liveInfo.getConnector().setOnline_state(roomEvent.getOnlineState());
            LiveEventBus.get("REFRESH_CONNECT_STATUS").post(liveActivity.liveInfo);
        }
    }

    public LiveCallStateTask(LiveActivity liveActivity, RoomEvent roomEvent) {
        this.activity = liveActivity;
        this.callEvent = roomEvent;
    }
}
