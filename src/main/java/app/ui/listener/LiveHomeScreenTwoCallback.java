/*
 * On a double click, passes the pager, slot index 2 and the SET_HOME_SCREEN event channel to
 * CommonHelper.postUisItem. The zero-slot callback differs only in that index.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class LiveHomeScreenTwoCallback implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager pager;

    public LiveHomeScreenTwoCallback(LivePager pager) {
        this.pager = pager;
    }

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(pager, 2, LiveEventBus.get("SET_HOME_SCREEN"));
    }
}
