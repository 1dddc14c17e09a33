/*
 * Click listener that finishes the AccountSafeActivity it was built with, so any click on the
 * attached view closes that screen.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AccountSafeActivity;

public final class AccountSafeBackListener implements View.OnClickListener {
    public final AccountSafeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public AccountSafeBackListener(AccountSafeActivity activity) {
        this.activity = activity;
    }
}
