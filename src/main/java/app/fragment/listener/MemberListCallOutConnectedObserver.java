/*
 * On a call-out connection event, marks the connector in MemberListFragment's static liveInfo as
 * connected and then redraws the member views.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MemberListFragment;

import java.util.Objects;

public final class MemberListCallOutConnectedObserver implements Observer {
    public final MemberListFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Objects.requireNonNull(fragment);
        // liveInfo is static, so every MemberListFragment sees this state, and it must already
        // hold a connector when the event fires.
        MemberListFragment.liveInfo.getConnector().setOnline_state("connected");
        fragment.updateMemberViews();
    }

    public MemberListCallOutConnectedObserver(MemberListFragment memberListFragment) {
        this.fragment = memberListFragment;
    }
}
