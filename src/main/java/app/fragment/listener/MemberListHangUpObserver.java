/*
 * On any emission, sets the connector of the static liveInfo to hanged_up and then redraws the
 * member views.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MemberListFragment;

public final class MemberListHangUpObserver implements Observer<Object> {
    public final MemberListFragment fragment;

    public MemberListHangUpObserver(MemberListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object it) {
        // Writes into the shared LiveInfo object, so other readers of MemberListFragment.liveInfo
        // see the change too.
        MemberListFragment.liveInfo.getConnector().setOnline_state("hanged_up");
        fragment.updateMemberViews();
    }
}
