/*
 * On a double click, hands the live pager, the value 2 and the "SET_HOME_SCREEN" channel to
 * CommonHelper.postUisItem, which decides what is posted.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class LivePagerHomeScreenListener implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager livePager;

    public LivePagerHomeScreenListener(LivePager livePager2) {
        this.livePager = livePager2;
    }

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(this.livePager, 2, LiveEventBus.get("SET_HOME_SCREEN"));
    }
}
