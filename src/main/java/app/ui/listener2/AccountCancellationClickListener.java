/*
 * Click handler for the account cancellation submit screen that closes the screen by finishing its
 * activity on any click, without reading the clicked view.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AccountCancellationSubmitActivity;

public final class AccountCancellationClickListener implements View.OnClickListener {
    public final AccountCancellationSubmitActivity activity;

    public AccountCancellationClickListener(AccountCancellationSubmitActivity accountCancellationSubmitActivity) {
        this.activity = accountCancellationSubmitActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
