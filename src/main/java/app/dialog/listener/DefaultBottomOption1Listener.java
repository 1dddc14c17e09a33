/*
 * Click handler that passes result 1 to the bottom dialog's listener and only then dismisses the
 * dialog, so the listener sees it still open.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultBottomDialog;

public final class DefaultBottomOption1Listener implements View.OnClickListener {
    public final DefaultBottomDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }

    public DefaultBottomOption1Listener(DefaultBottomDialog dialog) {
        this.dialog = dialog;
    }
}
