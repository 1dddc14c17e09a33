/*
 * Click handler that passes result 1 to the cancel dialog's listener and only then dismisses the
 * dialog, so the listener sees it still open.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultCancelDialog;

public final class DefaultCancelOption1Listener implements View.OnClickListener {
    public final DefaultCancelDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }

    public DefaultCancelOption1Listener(DefaultCancelDialog dialog) {
        this.dialog = dialog;
    }
}
