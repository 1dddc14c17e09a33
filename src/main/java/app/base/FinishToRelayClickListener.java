/*
 * On click, releases the application and then posts 1 on the FINISH_TO_RELAY event-bus channel, so
 * subscribers hear of it only after release returns.
 */
package app.base;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class FinishToRelayClickListener implements View.OnClickListener {
    public final BaseApplication app;

    @Override
    public final void onClick(View view) {
        app.release();
        LiveEventBus.get("FINISH_TO_RELAY").post(1);
    }

    public FinishToRelayClickListener(BaseApplication mainApplication) {
        this.app = mainApplication;
    }
}
