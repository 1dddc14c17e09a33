/*
 * Click handler that finishes the account cancellation check activity it was built with, so any
 * click on the attached view closes that screen.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AccountCancellationCheckActivity;

public final class AccountCancellationCheckBackListener implements View.OnClickListener
{

    public final AccountCancellationCheckActivity activity;

    public AccountCancellationCheckBackListener(AccountCancellationCheckActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
