/*
 * Lifecycle observer that makes the account safety screen reload its security info each time the
 * observed value changes; the new value itself is ignored.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.AccountSafeActivity;

public final class AccountSafeObserver implements Observer {
    public final AccountSafeActivity activity;

    public AccountSafeObserver(AccountSafeActivity accountSafeActivity) {
        this.activity = accountSafeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.refreshSecurityInfo();
    }
}
