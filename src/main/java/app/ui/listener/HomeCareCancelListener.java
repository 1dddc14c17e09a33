/*
 * Posts the care id fixed at construction on the home_care_cancel channel each time the view is
 * clicked.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeCareCancelListener implements View.OnClickListener {
    public final int careId;

    public HomeCareCancelListener(int careId) {
        this.careId = careId;
    }

    @Override
    public void onClick(View v) {
        LiveEventBus.get("home_care_cancel").post(careId);
    }
}
