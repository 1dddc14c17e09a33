/*
 * A shared stateless listener whose every click posts 0 on the channel named by
 * AppConstants.liveSwitchScreen.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.constant.AppConstants;

public final class PostZeroClickListener implements View.OnClickListener {
    public static final PostZeroClickListener INSTANCE = new PostZeroClickListener();

    @Override
    public void onClick(View v) {
        LiveEventBus.get(AppConstants.liveSwitchScreen).post(0);
    }
}
