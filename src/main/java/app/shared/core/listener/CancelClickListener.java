/*
 * A click handler that dismisses the dialog held by its AddLiveDialog, leaving the dialog's
 * callback uncalled.
 */
package app.shared.core.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddLiveDialog;

/**
 * Closes the add-live dialog without a result.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final AddLiveDialog dialog;

    public CancelClickListener(AddLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // getDialog() must be non-null at click time, or this throws.
        dialog.getDialog().dismiss();
    }
}
