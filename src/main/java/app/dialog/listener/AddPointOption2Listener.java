/*
 * Click handler that reports result 2 to the add-point dialog's listener and then dismisses the
 * dialog, so the listener runs while it is still showing.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddPointDialog;

public final class AddPointOption2Listener implements View.OnClickListener {
    public final AddPointDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(2);
        dialog.getDialog().dismiss();
    }

    public AddPointOption2Listener(AddPointDialog dialog) {
        this.dialog = dialog;
    }
}
