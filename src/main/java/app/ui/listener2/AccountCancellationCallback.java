/*
 * Closes the account cancellation screen when an integer result arrives. The value itself is
 * ignored, so any result finishes the activity.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.AccountCancellationActivity;

import app.ui.callback.IntCallback;

public final class AccountCancellationCallback implements IntCallback
{

    public final AccountCancellationActivity activity;

    public AccountCancellationCallback(AccountCancellationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(int value) {
        activity.finish();
    }
}
