/*
 * Checks the meeting link typed into the join-live dialog. It shows an inline warning for an empty
 * link or for a link missing either of its last two path segments. Otherwise it hands the raw link
 * to the presenter and closes.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.JoinLiveDialog;

import app.util.Logger;
import app.util2.AppHelper;

public final class JoinLiveLinkClickListener implements View.OnClickListener {
    public final JoinLiveDialog dialog;

    public JoinLiveLinkClickListener(JoinLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Focus is cleared before the text is read, so the input no longer holds focus while the
        // warning is shown or the dialog closes.
        dialog.linkEdit.clearFocus();
        String string = dialog.linkEdit.getText().toString();
        String liveId = AppHelper.getLastPathSegment(string);
        String meetingId = AppHelper.getSecondLastPathSegment(string);
        Logger.log("----liveId---" + liveId + "----meetingId---" + meetingId);
        // The empty check comes first, so an empty field gets the "link required" message rather
        // than the "enter a correct link" one.
        if (string.isEmpty()) {
            dialog.warningText.setVisibility(View.VISIBLE);
            dialog.warningText.setText(dialog.getString(R.string.mine_meeting_link_required));
        } else if(liveId.isEmpty() || meetingId.isEmpty()){
            dialog.warningText.setVisibility(View.VISIBLE);
            dialog.warningText.setText(dialog.getString(R.string.live_enter_right_link));
        } else {
            // The full link text is passed on, not the extracted ids. The presenter receives the
            // link exactly as entered.
            dialog.presenter.onStringResult(dialog.linkEdit.getText().toString());
            dialog.getDialog().dismiss();
        }
    }
}
