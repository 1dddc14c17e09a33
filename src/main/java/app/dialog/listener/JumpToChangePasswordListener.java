package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import com.mellevo.acecamp.widget.VerificationDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class JumpToChangePasswordListener implements View.OnClickListener {
    public static final JumpToChangePasswordListener instance = new JumpToChangePasswordListener();
    @Override
    public final void onClick(View view) {
        Activity activity = VerificationDialog.activity;
        // Posts 1 on "jump_to_change_password"; the dialog itself is neither dismissed nor changed
        // here.
        LiveEventBus.get("jump_to_change_password").post(1);
    }
}
