/*
 * On click, posts the captured adapter position on the home_care_cancel event bus channel, where
 * subscribers act on that position.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HomeCareCancelClick implements View.OnClickListener {
    public final int position;

    public HomeCareCancelClick(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("home_care_cancel").post(this.position);
    }
}
