/*
 * Runnable that applies a call-state room event, captured at construction, to the live screen. For
 * a Customize role it reloads the online call-out list and announces hang-ups. For a Connector
 * role it updates the connector's online state and posts the live info for a status refresh. Any
 * other role, or a null one, changes nothing.
 */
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
        Objects.requireNonNull(activity);
        if (callEvent.getRoleType() != null && callEvent.getRoleType().equals("Customize")) {
            // Only hanged_up or connected trigger the reload; other states leave the list as it
            // is, and a null online state throws here.
            if (callEvent.getOnlineState().equals("hanged_up") || callEvent.getOnlineState().equals("connected")) {
                activity.presenter.loadCallOuts(activity.liveId, "online");
                if (callEvent.getOnlineState().equals("hanged_up")) {
                    // A hang-up also posts the Agora user id, so observers learn which caller
                    // left.
                    LiveEventBus.get("UPDATE_CALL_OUT_HANG_UP").post(callEvent.getAgoraUserId());
                }
            }
        } else if (callEvent.getRoleType() != null && callEvent.getRoleType().equals("Connector")) {
            activity.liveInfo.getConnector().setOnline_state(callEvent.getOnlineState());
            LiveEventBus.get("REFRESH_CONNECT_STATUS").post(activity.liveInfo);
        }
    }

    public LiveCallStateTask(LiveActivity liveActivity, RoomEvent roomEvent) {
        this.activity = liveActivity;
        this.callEvent = roomEvent;
    }
}
