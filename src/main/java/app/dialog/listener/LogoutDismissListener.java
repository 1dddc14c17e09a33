/*
 * Click handler that dismisses the logout dialog without reporting any result to its listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.LogoutDialog;

public final class LogoutDismissListener implements View.OnClickListener {
    private final LogoutDialog dialog;

    public LogoutDismissListener(LogoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
