/*
 * Reports result 1 to the ServiceAgreementDialog's listener, then dismisses the dialog, calling
 * the listener before the dismiss.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.ServiceAgreementDialog;

public final class ServiceAgreementSelectOneListener implements View.OnClickListener {
    public final ServiceAgreementDialog dialog;

    public ServiceAgreementSelectOneListener(ServiceAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener.onResult(1);
        dialog.getDialog().dismiss();
    }
}
