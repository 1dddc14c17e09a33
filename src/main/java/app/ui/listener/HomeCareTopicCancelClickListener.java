/*
 * Posts the stored home care id on the home_care_cancel LiveEventBus channel when tapped and does
 * nothing else itself.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeCareTopicCancelClickListener implements View.OnClickListener {
    public final int homeCareId;

    @Override
    public final void onClick(View view) {
        int i = this.homeCareId;
        LiveEventBus.get("home_care_cancel").post( i );
    }

    public HomeCareTopicCancelClickListener(int homeCareId) {
        this.homeCareId = homeCareId;
    }
}
