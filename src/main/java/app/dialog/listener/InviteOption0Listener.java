/*
 * Click handler that reports result 0 to the invite dialog's listener and only then dismisses the
 * dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.InviteDialog;

public final class InviteOption0Listener implements View.OnClickListener {
    public final InviteDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(0);
        dialog.getDialog().dismiss();
    }

    public InviteOption0Listener(InviteDialog dialog) {
        this.dialog = dialog;
    }
}
