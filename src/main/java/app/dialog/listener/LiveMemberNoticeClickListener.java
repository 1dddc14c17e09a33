/*
 * Opens a new SendNoticeDialog over the member dialog's activity, tagged "SendNoticeDialog", each
 * time it is clicked.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.LiveMemberDialog;
import com.mellevo.acecamp.widget.SendNoticeDialog;

public final class LiveMemberNoticeClickListener implements View.OnClickListener {
    public final LiveMemberDialog dialog;

    public LiveMemberNoticeClickListener(LiveMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        new SendNoticeDialog().showDialog(this.dialog.getActivity(), "SendNoticeDialog");
    }
}
