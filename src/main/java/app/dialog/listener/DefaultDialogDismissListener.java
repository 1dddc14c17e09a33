/*
 * Click handler that only dismisses the DefaultDialog's underlying Dialog. It reports nothing to
 * any listener.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultDialog;

public final class DefaultDialogDismissListener implements View.OnClickListener {
    public final DefaultDialog dialog;

    public DefaultDialogDismissListener(DefaultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
