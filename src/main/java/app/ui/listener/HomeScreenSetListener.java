/*
 * On a double click, hands the live pager, the value 1 and the "SET_HOME_SCREEN" channel to
 * CommonHelper.postUisItem. HomeScreenUnsetListener passes 0 instead.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeScreenSetListener implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager livePager;

    public HomeScreenSetListener(LivePager livePager) {
        this.livePager = livePager;
    }

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(livePager, 1, LiveEventBus.get("SET_HOME_SCREEN"));
    }
}
