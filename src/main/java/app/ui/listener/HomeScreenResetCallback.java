/*
 * On a double-click, hands the pager, the literal 0 and the "SET_HOME_SCREEN" bus channel to
 * CommonHelper.postUisItem. HomeScreenSetCallback makes the same call with 3, so the two differ
 * only in that number.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeScreenResetCallback implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager pager;

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(pager, 0, LiveEventBus.get("SET_HOME_SCREEN"));
    }

    public HomeScreenResetCallback(LivePager pager) {
        this.pager = pager;
    }
}
