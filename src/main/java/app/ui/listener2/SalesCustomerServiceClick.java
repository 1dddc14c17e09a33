/*
 * Click listener that opens WeChat customer service using the URL of the first customer in
 * AceCampSalesActivity's list; an empty list makes get(0) throw.
 */
package app.ui.listener2;

import android.view.View;

import app.util2.AppHelper;
import com.mellevo.acecamp.ui.AceCampSalesActivity;

public final class SalesCustomerServiceClick implements View.OnClickListener {
    public final AceCampSalesActivity activity;
    public SalesCustomerServiceClick(AceCampSalesActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        AppHelper.openWeChatCustomerService(activity, activity.customers.get(0).getCustomer_service_url());
    }
}
