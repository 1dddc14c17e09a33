/*
 * Click handler that passes result 0 to the cancel dialog's listener and only then dismisses the
 * dialog, so the listener sees it still open.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultCancelDialog;

public final class DefaultCancelOption0Listener implements View.OnClickListener {
    public final DefaultCancelDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(0);
        dialog.getDialog().dismiss();
    }

    public DefaultCancelOption0Listener(DefaultCancelDialog dialog) {
        this.dialog = dialog;
    }
}
