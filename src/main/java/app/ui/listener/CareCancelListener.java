/*
 * On click, posts the list position captured at construction to the "home_care_cancel" channel.
 * The value is not looked up again when clicked.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CareCancelListener implements View.OnClickListener {
    public final int position;

    public CareCancelListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        LiveEventBus.get("home_care_cancel").post(position);
    }
}
