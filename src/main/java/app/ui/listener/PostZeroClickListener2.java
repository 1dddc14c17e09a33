package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.constant.AppConstants;

public final class PostZeroClickListener2 implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final PostZeroClickListener2 INSTANCE = new PostZeroClickListener2();

    @Override
    public final void onClick(View v) {
        LiveEventBus.get(AppConstants.liveSwitchCamera).post(0);
    }
}
