/*
 * Posts the whole UserPhone object, not just an id, on click_user_phone when clicked; what happens
 * next is left to subscribers of that channel.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.UserPhone;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class UserPhoneClickListener implements View.OnClickListener {
    public final UserPhone userPhone;

    public UserPhoneClickListener(UserPhone userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public void onClick(View v) {
        LiveEventBus.get("click_user_phone").post(userPhone);
    }
}
