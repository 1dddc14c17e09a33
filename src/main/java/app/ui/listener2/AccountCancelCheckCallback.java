/*
 * Reacts to the integer result of the account cancellation check. Only 0 sets confirmed, shows the
 * status icon and hides the abandon notice; any other value is ignored.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AccountCancellationCheckActivity;
import app.ui.callback.IntCallback;

public final class AccountCancelCheckCallback implements IntCallback {
    public final AccountCancellationCheckActivity activity;

    public AccountCancelCheckCallback(AccountCancellationCheckActivity accountCancellationCheckActivity) {
        this.activity = accountCancellationCheckActivity;
    }

    @Override
    public final void onResult(int result) {
        AccountCancellationCheckActivity accountCancellationCheckActivity = this.activity;
        if (result == 0) {
            accountCancellationCheckActivity.confirmed = true;
            accountCancellationCheckActivity.img_status_info.setImageResource(R.mipmap.ic_status_vector);
            accountCancellationCheckActivity.tv_abandon_info.setVisibility(8);
            // This runs after the flag and views have changed, so refreshState sees confirmed as
            // true.
            accountCancellationCheckActivity.refreshState();
        }
    }
}
