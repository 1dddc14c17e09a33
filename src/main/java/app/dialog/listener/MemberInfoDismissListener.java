/*
 * Click handler that closes the member info dialog by dismissing its underlying Dialog. It reports
 * nothing to any listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.MemberInfoDialog;

public final class MemberInfoDismissListener implements View.OnClickListener {
    public final MemberInfoDialog dialog;

    public MemberInfoDismissListener(MemberInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
