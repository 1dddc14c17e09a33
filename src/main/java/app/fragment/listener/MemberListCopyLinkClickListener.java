/*
 * On click, shows a DefaultBottomDialog whose "black_t" argument is the share_copy_link string. A
 * MemberListMonitorListener bound to the member-list fragment is set as the dialog's listener.
 */
package app.fragment.listener;

import android.os.Bundle;
import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.fragment.MemberListFragment;
import com.mellevo.acecamp.widget.DefaultBottomDialog;

public final class MemberListCopyLinkClickListener implements View.OnClickListener {
    public final MemberListFragment fragment;

    @Override
    public final void onClick(View view) {
        // getString needs the fragment attached to a context, so this runs only while the fragment
        // is added.
        String copyLink = fragment.getString(R.string.share_copy_link);
        DefaultBottomDialog dialog = new DefaultBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("black_t", copyLink);
        // Arguments and the MemberListMonitorListener are both set before showDialog, so
        // they exist when the dialog appears.
        dialog.setArguments(bundle);
        dialog.listener = new MemberListMonitorListener(fragment);
        // The dialog is shown under the tag "DefaultBottomDialog", with the host activity taken
        // from getActivity().
        dialog.showDialog(fragment.getActivity(), "DefaultBottomDialog");
    }

    public MemberListCopyLinkClickListener(MemberListFragment fragment) {
        this.fragment = fragment;
    }
}
