/*
 * Closes the no-access event dialog without reporting any result.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.EventNoAuthDialog;

public final class EventNoAuthCancelListener implements View.OnClickListener {
    public final EventNoAuthDialog dialog;

    public EventNoAuthCancelListener(EventNoAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
