package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MemberListFragment;

import java.util.Objects;

public final class MemberListCallOutConnectedObserver implements Observer {
    public final MemberListFragment fragment;

    @Override
    public void onChanged(Object obj) {
        MemberListFragment memberListFragment = this.fragment;
        Objects.requireNonNull(memberListFragment);
        MemberListFragment.liveInfo.getConnector().setOnline_state("connected");
        memberListFragment.updateMemberViews();
    }

    public MemberListCallOutConnectedObserver(MemberListFragment memberListFragment) {
        this.fragment = memberListFragment;
    }
}
