/*
 * A stateless listener shared through INSTANCE; every click posts 1 on show_no_send_point.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class NoSendPointClickListener implements View.OnClickListener {
    public static final NoSendPointClickListener INSTANCE = new NoSendPointClickListener();

    @Override
    public void onClick(View v) {
        LiveEventBus.get("show_no_send_point").post(1);
    }
}
