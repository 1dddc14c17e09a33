/*
 * Lets a broadcaster toggle which member is selected in the live member list. A tap on the
 * selected member clears currentUserId to an empty string, a tap on any other member sets it to
 * that member's id, and the whole list is redrawn. Taps by any other role do nothing.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.adapter.LiveMemberAdapter;

import app.model.MemberInfo;

public final class MemberSelectClickListener implements View.OnClickListener {
    public final LiveMemberAdapter adapter;
    public final MemberInfo member;

    public MemberSelectClickListener(LiveMemberAdapter adapter, MemberInfo member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.liveInfo.getRole().equals("broadcaster")) {
            if (adapter.currentUserId.equals(member.getUserId())) {
                adapter.currentUserId = "";
            } else {
                adapter.currentUserId = member.getUserId();
            }
            adapter.notifyDataSetChanged();
        }
    }
}
