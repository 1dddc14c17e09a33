/*
 * Runnable that switches the main screen to the tab index captured at construction.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class MainTabSwitchTask implements Runnable {
    public final MainActivity activity;
    public final Integer tabIndex;

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        // Any index except 5 is used directly as the tab position, so 2 selects tab 2; a null
        // index throws on unboxing.
        if (tabIndex.intValue() != 5) {
            activity.mainTab.setCurrentTab(tabIndex.intValue());
            return;
        }
        // Index 5 opens the first tab and then switches its recommend sub-tab
        activity.mainTab.setCurrentTab(0);
        // The value 3 is posted to SET_RECOMMEND_TAB 500 ms later, after the first tab has already
        // been selected.
        LiveEventBus.get("SET_RECOMMEND_TAB").postDelay(3, 500);
    }

    public MainTabSwitchTask(MainActivity mainActivity, Integer num) {
        this.activity = mainActivity;
        this.tabIndex = num;
    }
}
