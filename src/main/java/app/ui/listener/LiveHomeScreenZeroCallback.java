/*
 * On a double click, passes the pager, slot index 0 and the SET_HOME_SCREEN event channel to
 * CommonHelper.postUisItem, so the first slot is the one handed over.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class LiveHomeScreenZeroCallback implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager pager;

    public LiveHomeScreenZeroCallback(LivePager pager) {
        this.pager = pager;
    }

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(pager, 0, LiveEventBus.get("SET_HOME_SCREEN"));
    }
}
