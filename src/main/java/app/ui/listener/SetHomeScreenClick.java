/*
 * On a double click reported through DoubleClickTouchListener, passes the live pager, 0 and the
 * SET_HOME_SCREEN channel to CommonHelper.postUisItem.
 */
package app.ui.listener;

import app.dialog.listener.DoubleClickTouchListener;

import app.util.CommonHelper;

import com.mellevo.acecamp.bean.LivePager;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class SetHomeScreenClick implements DoubleClickTouchListener.DoubleClickListener {
    public final LivePager livePager;

    public SetHomeScreenClick(LivePager livePager) {
        this.livePager = livePager;
    }

    @Override
    public final void onDoubleClick() {
        CommonHelper.postUisItem(this.livePager, 0, LiveEventBus.get("SET_HOME_SCREEN"));
    }
}
