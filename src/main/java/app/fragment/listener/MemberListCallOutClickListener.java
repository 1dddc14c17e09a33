/*
 * A stateless shared click handler that posts the integer 1 to the LiveEventBus channel
 * "CALL_OUT_CONNECT_ALL", whatever view was clicked.
 */
package app.fragment.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MemberListCallOutClickListener implements View.OnClickListener {
    /**
     * Single shared instance; the class holds no state, so one object can serve every view.
     */
    public static final MemberListCallOutClickListener INSTANCE = new MemberListCallOutClickListener();

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("CALL_OUT_CONNECT_ALL").post(1);
    }
}
