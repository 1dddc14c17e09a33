/*
 * Reports result 1 to the FinishLiveDialog's listener, then dismisses the dialog.
 * FinishLiveCloseListener dismisses without reporting anything.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FinishLiveDialog;

public final class FinishLiveSelectOneListener implements View.OnClickListener {
    public final FinishLiveDialog dialog;

    public FinishLiveSelectOneListener(FinishLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }
}
