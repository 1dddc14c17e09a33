package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MemberListFragment;

public final class MemberListShareScreenObserver implements Observer {
    public final MemberListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Static, so the sharer's uid is shared by every MemberListFragment, and it is set before
        // the adapter update.
        MemberListFragment.liveId = (String) value;
        fragment.updateMemberViews();
    }

    public MemberListShareScreenObserver(MemberListFragment fragment) {
        this.fragment = fragment;
    }
}
