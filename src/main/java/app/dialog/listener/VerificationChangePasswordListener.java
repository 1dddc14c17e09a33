/*
 * A shared listener with no state that posts the integer 1 on the user_to_change_password
 * LiveEventBus channel.
 */
package app.dialog.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class VerificationChangePasswordListener implements View.OnClickListener {
    public static final VerificationChangePasswordListener instance = new VerificationChangePasswordListener();

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("user_to_change_password").post(1);
    }
}
