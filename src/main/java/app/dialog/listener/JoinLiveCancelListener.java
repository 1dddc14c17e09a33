/*
 * Closes the join-live dialog without reporting any result.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.JoinLiveDialog;

public final class JoinLiveCancelListener implements View.OnClickListener {
    public final JoinLiveDialog dialog;

    public JoinLiveCancelListener(JoinLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
