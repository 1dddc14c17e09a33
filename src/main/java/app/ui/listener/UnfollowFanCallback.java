/*
 * Callback that, whatever int result it receives, posts the fan's id as a String on the
 * "un_follow_my_fans" channel and changes no local state.
 */
package app.ui.listener;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.bean.MineCount;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class UnfollowFanCallback implements IntCallback {
    public final MineCount mineCount;

    public UnfollowFanCallback(MineCount mineCount) {
        this.mineCount = mineCount;
    }

    @Override
    public final void onResult(int result) {
        LiveEventBus.get("un_follow_my_fans").post(String.valueOf(mineCount.getId()));
    }
}
