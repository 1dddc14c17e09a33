/*
 * Opens a WeChat customer-service chat using the dialog's second customer entry.
 */
package app.dialog.listener;

import android.view.View;

import app.util2.AppHelper;
import com.mellevo.acecamp.widget.TryVipDialog;

public final class TryVipServiceClickListener implements View.OnClickListener {
    public final TryVipDialog dialog;

    public TryVipServiceClickListener(TryVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TryVipDialog dialog = this.dialog;
        // Index 1 is read, so customers must hold at least two entries or this throws.
        AppHelper.openWeChatCustomerService(dialog.getContext(), dialog.customers.get(1).getCustomer_service_url());
    }
}
