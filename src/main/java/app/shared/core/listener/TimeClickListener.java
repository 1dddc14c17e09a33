package app.shared.core.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddLiveDialog;

/**
 * Hands the entered live title to the dialog's callback, then closes the dialog.
 */
public final class TimeClickListener implements View.OnClickListener {
    public final AddLiveDialog dialog;

    public TimeClickListener(AddLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.callback != null) {
            dialog.callback.onStringResult(dialog.titleEdit.getText().toString());
        }
        dialog.getDialog().dismiss();
    }
}
