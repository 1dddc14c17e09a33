/*
 * Click handler that dismisses the notify dialog and reports nothing to its listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.NotifyDialog;

public final class NotifyDismissListener implements View.OnClickListener {
    private final NotifyDialog dialog;

    public NotifyDismissListener(NotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
