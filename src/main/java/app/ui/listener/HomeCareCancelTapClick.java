/*
 * Posts the captured position on the same home_care_cancel channel as HomeCareCancelClick, so both
 * listeners raise identical events.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeCareCancelTapClick implements View.OnClickListener {
    public final int position;

    public HomeCareCancelTapClick(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("home_care_cancel").post(this.position);
    }
}
