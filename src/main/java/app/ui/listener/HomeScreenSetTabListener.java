/*
 * Does the same as HomeScreenSetListener: a double click passes the live pager, the value 1 and
 * the "SET_HOME_SCREEN" channel to CommonHelper.postUisItem.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeScreenSetTabListener implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager livePager;

    public HomeScreenSetTabListener(LivePager livePager) {
        this.livePager = livePager;
    }

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(livePager, 1, LiveEventBus.get("SET_HOME_SCREEN"));
    }
}
