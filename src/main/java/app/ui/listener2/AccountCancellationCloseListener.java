/*
 * Click handler bound to one account cancellation screen; any click finishes that activity, which
 * closes the screen and returns to whatever lies beneath it on the back stack.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AccountCancellationActivity;

public final class AccountCancellationCloseListener implements View.OnClickListener {
    public final AccountCancellationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AccountCancellationCloseListener(AccountCancellationActivity accountCancellationActivity) {
        this.activity = accountCancellationActivity;
    }
}
