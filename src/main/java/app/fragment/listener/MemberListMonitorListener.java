/*
 * Opens the monitor link of the static liveInfo when the callback reports 1. Any other code is
 * ignored, whereas MemberListActionListener also handles 2.
 */
package app.fragment.listener;

import app.util3.AppUtils;

import com.mellevo.acecamp.fragment.MemberListFragment;

import app.ui.callback.IntCallback;

public final class MemberListMonitorListener implements IntCallback {
    public final MemberListFragment fragment;

    public MemberListMonitorListener(MemberListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(int result) {
        if (result == 1) {
            AppUtils.openLink(MemberListFragment.liveInfo.getMonitor());
        }
    }
}
