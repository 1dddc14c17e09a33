/*
 * Posts 0 on the bus channel named by AppConstants.liveSwitchCamera when tapped. The class has no
 * fields, so the single shared INSTANCE can serve every view.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.constant.AppConstants;

public final class LiveSwitchCameraClickListener implements View.OnClickListener {
    public static final LiveSwitchCameraClickListener INSTANCE = new LiveSwitchCameraClickListener();

    @Override
    public final void onClick(View v) {
        LiveEventBus.get(AppConstants.liveSwitchCamera).post(0);
    }
}
