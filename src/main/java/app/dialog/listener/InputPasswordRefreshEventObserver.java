/*
 * Observer for the password check result: true dismisses the dialog and posts true on the
 * "refresh_event" bus channel, while false clears the code field so the user can type it again.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.InputPasswordDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class InputPasswordRefreshEventObserver implements Observer {
    public final InputPasswordDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        // A null value would throw at the unboxing in the if test.
        Boolean bol = (Boolean) obj;
        Objects.requireNonNull(dialog);
        if (bol) {
            dialog.getDialog().dismiss();
            LiveEventBus.get("refresh_event").post(true);
        } else {
            dialog.codeEdit.setText("");
        }
    }

    public InputPasswordRefreshEventObserver(InputPasswordDialog dialog) {
        this.dialog = dialog;
    }
}
