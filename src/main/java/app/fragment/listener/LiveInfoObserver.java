/*
 * Stores each emitted LiveInfo in MemberListFragment's static liveInfo field, then redraws the
 * member views.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.fragment.MemberListFragment;

public final class LiveInfoObserver implements Observer<LiveInfo> {
    public final MemberListFragment fragment;

    public LiveInfoObserver(MemberListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(LiveInfo it) {
        // The field is static, so all MemberListFragment instances and the member-list listeners
        // here read this latest value.
        MemberListFragment.liveInfo = it;
        fragment.updateMemberViews();
    }
}
