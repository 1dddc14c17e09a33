/*
 * On a tap, posts the stored row position, boxed as an Integer, on the "home_care_cancel" event
 * bus channel, so observers know which row's cancel was pressed.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeCareCancelClickListener implements android.view.View.OnClickListener {
    public final int position;

    public HomeCareCancelClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("home_care_cancel").post(Integer.valueOf(this.position));
    }
}
