/*
 * On a double click, posts the live pager's local uid, converted to a String, on the
 * "SET_HOME_SCREEN" channel. A uid of 42 is posted as "42".
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LivePagerSetHomeScreenListener implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager livePager;

    public LivePagerSetHomeScreenListener(LivePager livePager2) {
        this.livePager = livePager2;
    }

    @Override
    public final void onDoubleClick() {
        LiveEventBus.get("SET_HOME_SCREEN").post(String.valueOf(this.livePager.getLocalUid()));
    }
}
