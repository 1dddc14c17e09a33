/*
 * Double-click handler that passes the live pager, the value 0 and the same "SET_HOME_SCREEN"
 * channel to CommonHelper.postUisItem, where both set listeners pass 1.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeScreenUnsetListener implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager livePager;

    public HomeScreenUnsetListener(LivePager livePager) {
        this.livePager = livePager;
    }

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(livePager, 0, LiveEventBus.get("SET_HOME_SCREEN"));
    }
}
