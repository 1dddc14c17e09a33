/*
 * Stateless click handler, shared through its single static instance, that posts 1 on the
 * "jump_to_change_password" bus channel.
 */
package app.dialog.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class JumpToChangePasswordListener implements View.OnClickListener {
    public static final JumpToChangePasswordListener instance = new JumpToChangePasswordListener();
    @Override
    public final void onClick(View view) {
        LiveEventBus.get("jump_to_change_password").post(1);
    }
}
