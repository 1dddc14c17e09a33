/*
 * On click, shows a DefaultBottomDialog with a "black_t" entry from share_copy_link and a "red_t"
 * entry from live_hang_up. A MemberListActionListener for the same member-list fragment is set as
 * its listener.
 */
package app.fragment.listener;

import android.os.Bundle;
import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.fragment.MemberListFragment;
import com.mellevo.acecamp.widget.DefaultBottomDialog;

public final class MemberListShareClickListener implements View.OnClickListener {
    public final MemberListFragment fragment;

    @Override
    public final void onClick(View view) {
        String copyLink = fragment.getString(R.string.share_copy_link);
        String hangUp = fragment.getString(R.string.live_hang_up);
        DefaultBottomDialog dialog = new DefaultBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("black_t", copyLink);
        bundle.putString("red_t", hangUp);
        // Arguments are set before showDialog so the dialog has both strings when it appears;
        // MemberListCopyLinkClickListener builds the same dialog with only "black_t".
        dialog.setArguments(bundle);
        dialog.listener = new MemberListActionListener(fragment);
        dialog.showDialog(fragment.getActivity(), "DefaultBottomDialog");
    }

    public MemberListShareClickListener(MemberListFragment fragment) {
        this.fragment = fragment;
    }
}
