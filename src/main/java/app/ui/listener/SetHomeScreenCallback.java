/*
 * Double-click listener for a live pager; on each double click it hands the pager, index 1 and the
 * SET_HOME_SCREEN event bus channel to CommonHelper.postUisItem.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class SetHomeScreenCallback implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager pager;

    public SetHomeScreenCallback(LivePager pager) {
        this.pager = pager;
    }

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(this.pager, 1, LiveEventBus.get("SET_HOME_SCREEN"));
    }
}
