/*
 * Reports choice 0 to the DefaultCloseDialog's listener, then dismisses it, so the listener is
 * called before the dialog closes.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultCloseDialog;

public final class DefaultCloseSelectZeroListener implements View.OnClickListener {
    public final DefaultCloseDialog dialog;

    public DefaultCloseSelectZeroListener(DefaultCloseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(0);
        dialog.getDialog().dismiss();
    }
}
