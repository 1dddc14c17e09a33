/*
 * Dismisses the FinishLiveDialog on click without calling its result listener, unlike the
 * select-one and select-two listeners.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FinishLiveDialog;

public final class FinishLiveCloseListener implements View.OnClickListener {
    public final FinishLiveDialog dialog;

    public FinishLiveCloseListener(FinishLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
