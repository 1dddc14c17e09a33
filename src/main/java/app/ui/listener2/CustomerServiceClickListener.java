/*
 * Click listener that opens the WeChat customer-service link of an AceCampSalesActivity contact
 * through AppHelper.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AceCampSalesActivity;

import app.util2.AppHelper;

public final class CustomerServiceClickListener implements View.OnClickListener {
    public final AceCampSalesActivity activity;

    @Override
    public final void onClick(View view) {
        // Reads the second entry (index 1) of customers, so the list needs at least two entries
        // when the view is clicked.
        AppHelper.openWeChatCustomerService(activity, activity.customers.get(1).getCustomer_service_url());
    }

    public CustomerServiceClickListener(AceCampSalesActivity activity) {
        this.activity = activity;
    }
}
