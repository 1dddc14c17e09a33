/*
 * Reports result 2 to the FinishLiveDialog's listener, then dismisses the dialog, calling the
 * listener before the dismiss.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.FinishLiveDialog;

public final class FinishLiveSelectTwoListener implements View.OnClickListener {
    public final FinishLiveDialog dialog;

    public FinishLiveSelectTwoListener(FinishLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(2);
        dialog.getDialog().dismiss();
    }
}
