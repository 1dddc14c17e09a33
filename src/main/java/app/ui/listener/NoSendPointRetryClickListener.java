/*
 * A stateless listener shared through INSTANCE. It posts the same 1 on show_no_send_point as
 * NoSendPointClickListener, so subscribers cannot tell the two apart.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class NoSendPointRetryClickListener implements View.OnClickListener {
    public static final NoSendPointRetryClickListener INSTANCE = new NoSendPointRetryClickListener();

    @Override
    public void onClick(View v) {
        LiveEventBus.get("show_no_send_point").post(1);
    }
}
