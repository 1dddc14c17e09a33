/*
 * Click handler that closes the verification dialog without building or submitting an identity
 * bean.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.VerificationDialog;

public final class VerificationDismissListener implements View.OnClickListener {
    private final VerificationDialog dialog;

    public VerificationDismissListener(VerificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
