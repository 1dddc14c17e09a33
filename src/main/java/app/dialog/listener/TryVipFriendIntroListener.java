/*
 * Opens a scrolling chooser of type 14 so the user can pick a reason for the VIP trial request.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.TryVipDialog;

public final class TryVipFriendIntroListener implements View.OnClickListener {
    public final TryVipDialog dialog;

    public TryVipFriendIntroListener(TryVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The chooser is preselected with the last chosen topic id, or with "friend_introduction"
        // when nothing has been picked yet.
        CommonScrollDialog newInstance = CommonScrollDialog.newInstance(14, this.dialog.lastInput == null ? "friend_introduction" : this.dialog.lastInput);
        // The choice comes back through TryVipTopicSelectListener, which writes it into this
        // dialog's lastInput.
        newInstance.listener = new TryVipTopicSelectListener(this.dialog);
        newInstance.showDialog(this.dialog.getActivity(), "CommonDialog");
    }
}
