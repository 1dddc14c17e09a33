/*
 * Redraws the member list's host adapter on every emission, without reading the emitted value.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MemberListFragment;

public final class MemberListAdapterObserver implements Observer {
    public final MemberListFragment fragment;

    @Override
    public void onChanged(Object obj) {
        // Only a notify is made: the adapter's data itself is not changed here.
        this.fragment.hostAdapter.notifyDataSetChanged();
    }

    public MemberListAdapterObserver(MemberListFragment memberListFragment) {
        this.fragment = memberListFragment;
    }
}
