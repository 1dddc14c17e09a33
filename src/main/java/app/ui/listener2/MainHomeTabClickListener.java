/*
 * Home tab click: from another tab it switches to tab 0; when tab 0 is already shown, it posts 4
 * on the scroll_home_top LiveEventBus channel instead of switching.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MainHomeTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.mainTab.getCurrentTab() != 0) {
            activity.mainTab.setCurrentTab(0);
        } else {
            LiveEventBus.get("scroll_home_top").post(4);
        }
    }

    public MainHomeTabClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
