/*
 * Click handler that passes result 2 to the bottom dialog's listener and only then dismisses the
 * dialog, so the listener sees it still open.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.DefaultBottomDialog;

public final class DefaultBottomOption2Listener implements View.OnClickListener {
    public final DefaultBottomDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(2);
        dialog.getDialog().dismiss();
    }

    public DefaultBottomOption2Listener(DefaultBottomDialog dialog) {
        this.dialog = dialog;
    }
}
