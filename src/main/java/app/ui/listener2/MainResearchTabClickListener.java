/*
 * Research tab click: from another tab it switches to tab 1; when tab 1 is already shown, it posts
 * 1 on the scroll_research_top LiveEventBus channel instead of switching.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MainResearchTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.mainTab.getCurrentTab() != 1) {
            activity.mainTab.setCurrentTab(1);
        } else {
            LiveEventBus.get("scroll_research_top").post(1);
        }
    }

    public MainResearchTabClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
