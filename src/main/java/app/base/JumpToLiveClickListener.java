/*
 * Stateless click handler shared through INSTANCE: posts 1 on the JUMP_TO_LIVE event-bus channel,
 * then dismisses the EasyFloat floating window.
 */
package app.base;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzf.easyfloat.EasyFloat;

public final class JumpToLiveClickListener implements View.OnClickListener {
    public static final JumpToLiveClickListener INSTANCE = new JumpToLiveClickListener();

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("JUMP_TO_LIVE").post(1);
        EasyFloat.dismiss();
    }
}
