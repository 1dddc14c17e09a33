/*
 * A click listener that closes the AceCampSalesActivity it holds by calling finish; the clicked
 * view is never read.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AceCampSalesActivity;

public final class SalesCloseListener implements View.OnClickListener {
    public final AceCampSalesActivity activity;

    public SalesCloseListener(AceCampSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
