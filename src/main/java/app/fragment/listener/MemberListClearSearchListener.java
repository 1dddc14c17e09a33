/*
 * Clears the member search box on each click by setting its text to an empty string.
 */
package app.fragment.listener;

import android.view.View;

import com.mellevo.acecamp.fragment.MemberListFragment;

public final class MemberListClearSearchListener implements View.OnClickListener {
    public final MemberListFragment fragment;

    @Override
    public void onClick(View view) {
        // setText on the field runs any text listeners attached to it, just as user edits do.
        this.fragment.edit_search_member.setText("");
    }

    public MemberListClearSearchListener(MemberListFragment memberListFragment) {
        this.fragment = memberListFragment;
    }
}
