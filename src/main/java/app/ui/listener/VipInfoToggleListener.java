/*
 * Posts its fixed vip id on "change_show_vip_info" on every click. The int is boxed to an Integer
 * for the bus.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class VipInfoToggleListener implements View.OnClickListener {
    public final int vipId;

    public VipInfoToggleListener(int vipId) {
        this.vipId = vipId;
    }

    @Override
    public final void onClick(View v) {
        LiveEventBus.get("change_show_vip_info").post(vipId);
    }
}
