/*
 * Double-click callback that passes the pager, the literal 3 and the "SET_HOME_SCREEN" channel to
 * CommonHelper.postUisItem. It matches HomeScreenResetCallback except for 3 in place of 0.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeScreenSetCallback implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager pager;

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(pager, 3, LiveEventBus.get("SET_HOME_SCREEN"));
    }

    public HomeScreenSetCallback(LivePager pager) {
        this.pager = pager;
    }
}
