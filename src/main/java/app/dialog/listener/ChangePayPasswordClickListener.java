/*
 * Shared stateless click handler that posts the password held in InputPasswordDialog's static
 * field on the CHANGE_PAY_PASSWORD event channel, where subscribers to that key receive it.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.InputPasswordDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ChangePayPasswordClickListener implements View.OnClickListener {

    public final static ChangePayPasswordClickListener INSTANCE = new ChangePayPasswordClickListener();


    @Override
    public final void onClick(View it) {
        String password = InputPasswordDialog.password;
        LiveEventBus.get("CHANGE_PAY_PASSWORD").post(InputPasswordDialog.password);
    }
}
