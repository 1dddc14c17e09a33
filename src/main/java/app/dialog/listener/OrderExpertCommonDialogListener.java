/*
 * Opens a CommonScrollDialog for picking a contact type. The choice comes back through
 * OrderExpertTopicListener, which writes it into this same OrderExpertDialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.OrderExpertDialog;

public final class OrderExpertCommonDialogListener implements View.OnClickListener {
    public final OrderExpertDialog dialog;

    public OrderExpertCommonDialogListener(OrderExpertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OrderExpertDialog orderDialog = this.dialog;
        // The dialog's current contactType is passed to the picker.
        CommonScrollDialog scrollDialog = CommonScrollDialog.newInstance(13, orderDialog.contactType);
        scrollDialog.listener = new OrderExpertTopicListener(orderDialog);
        scrollDialog.showDialog(orderDialog.getActivity(), "CommonDialog");
    }
}
