/*
 * Reports result 1 to the update dialog's listener on click; unlike the close listener, it does
 * not dismiss the dialog itself.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.UpdateDialog;

public final class UpdateOptionListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateOptionListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.listener.onResult(1);
    }
}
