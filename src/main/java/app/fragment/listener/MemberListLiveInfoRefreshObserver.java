/*
 * Stores each emitted LiveInfo in MemberListFragment's static liveInfo field, then redraws the
 * member views from it.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.fragment.MemberListFragment;

import java.util.Objects;

public final class MemberListLiveInfoRefreshObserver implements Observer {
    public final MemberListFragment fragment;

    @Override
    public void onChanged(Object obj) {
        LiveInfo liveInfo = (LiveInfo) obj;
        Objects.requireNonNull(fragment);
        // The value is shared by every MemberListFragment, and it is assigned before
        // updateMemberViews so that the redraw uses the new data.
        MemberListFragment.liveInfo = liveInfo;
        fragment.updateMemberViews();
    }

    public MemberListLiveInfoRefreshObserver(MemberListFragment memberListFragment) {
        this.fragment = memberListFragment;
    }
}
