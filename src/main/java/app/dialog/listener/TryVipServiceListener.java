package app.dialog.listener;

import app.util3.AppUtils;

import android.view.View;

import com.mellevo.acecamp.widget.TryVipDialog;

import app.util2.AppHelper;

public final class TryVipServiceListener implements View.OnClickListener {
    public final TryVipDialog dialog;

    public TryVipServiceListener(TryVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Opens the customer service url of the first entry in customers.
        AppUtils.openLink(dialog.customers.get(0).getCustomer_service_url());
    }
}
