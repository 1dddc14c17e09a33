/*
 * Checks the contact field, submits a one_to_one order through one of the dialog's two static
 * presenters, then dismisses the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.OrderExpertDialog;

import app.presenter.MeetingPresenter;
import app.util.CommonHelper;
import app.util2.AppHelper;

public final class OrderExpertSubmitListener implements View.OnClickListener {
    public final OrderExpertDialog dialog;

    public OrderExpertSubmitListener(OrderExpertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OrderExpertDialog dialog = this.dialog;
        // An empty field only shows the phone-required toast, and the dialog stays open so the
        // user can correct the entry.
        if (CommonHelper.isTextEmpty(dialog.phoneEdit)) {
            AppHelper.showToast(dialog.getString(R.string.warning_phone_required));
        } else {
            // contactInfoHelper takes priority, and userInfoHelper is used only when it is null.
            // Both receive the same arguments, with null in the fourth position.
            MeetingPresenter presenter = OrderExpertDialog.contactInfoHelper;
            if (presenter != null) {
                presenter.submitOrder("one_to_one", dialog.phoneEdit.getText().toString(), dialog.contactType, null,
                        dialog.realName, dialog.organizationName, OrderExpertDialog.meetingId);
            } else {
                OrderExpertDialog.userInfoHelper.submitOrder("one_to_one", dialog.phoneEdit.getText().toString(),
                        dialog.contactType, null, dialog.realName, dialog.organizationName, OrderExpertDialog.meetingId);
            }
            // The dialog is dismissed only after the submit call returns.
            dialog.getDialog().dismiss();
        }
    }
}
