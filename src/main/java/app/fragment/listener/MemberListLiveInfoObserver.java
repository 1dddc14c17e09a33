/*
 * Stores each emitted LiveInfo in the static MemberListFragment.liveInfo and refreshes the
 * fragment's member views only for the "broadcaster" role.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.fragment.MemberListFragment;

public final class MemberListLiveInfoObserver implements Observer {
    public final MemberListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        LiveInfo info = (LiveInfo) value;
        // Stored before the role check, so any role still replaces the shared value that
        // MemberListMuteObserver reads.
        MemberListFragment.liveInfo = info;
        // A null role throws here.
        if (info.getRole().equals("broadcaster")) {
            fragment.updateMemberViews();
        }
    }

    public MemberListLiveInfoObserver(MemberListFragment fragment) {
        this.fragment = fragment;
    }
}
