/*
 * Handles member-list action codes: 1 opens the monitor link of the static liveInfo, 2 posts 1 on
 * the CALL_OUT_HANG_UP_ALL event bus channel, and other codes do nothing.
 */
package app.fragment.listener;

import app.util3.AppUtils;

import com.mellevo.acecamp.fragment.MemberListFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.callback.IntCallback;

public final class MemberListActionListener implements IntCallback {
    public final MemberListFragment fragment;

    public MemberListActionListener(MemberListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(int result) {
        if (result == 1) {
            // liveInfo must already be set, for example by LiveInfoObserver, before code 1
            // arrives.
            AppUtils.openLink(MemberListFragment.liveInfo.getMonitor());
        } else if (result == 2) {
            LiveEventBus.get("CALL_OUT_HANG_UP_ALL").post(1);
        }
    }
}
