/*
 * Confirm handler for the add-option dialog: an empty option field shows the dialog's warning view
 * and keeps it open, otherwise the text goes to the dialog's listener and the dialog closes.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.AddOptionDialog;

import app.util.CommonHelper;

public final class AddOptionConfirmListener implements View.OnClickListener {
    private final AddOptionDialog dialog;

    public AddOptionConfirmListener(AddOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Focus is cleared first, so the field stops editing before its text is checked.
        dialog.optionEdit.clearFocus();
        if (CommonHelper.isTextEmpty(dialog.optionEdit)) {
            dialog.warningView.setVisibility(View.VISIBLE);
        } else {
            dialog.listener.onStringResult(dialog.optionEdit.getText().toString());
            dialog.getDialog().dismiss();
        }
    }
}
