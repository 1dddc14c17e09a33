/*
 * Handles the answer from an account-cancellation confirmation. On choice 0 it copies the typed
 * verification code into the activity's pending delete request, shows loading on the presenter's
 * view, and sends that request through the presenter's API, with a SentryConfigObserver subscribed
 * to the result.
 */
package app.ui.listener2;

import app.presenter.SentryConfigObserver;
import app.presenter.VerificationPresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

import com.mellevo.acecamp.bean.RequestDelete;
import com.mellevo.acecamp.ui.AccountCancellationSubmitActivity;

public final class AccountCancelConfirmCallback implements IntCallback {

  public final AccountCancellationSubmitActivity activity;

  @Override
  public final void onResult(int which) {
    AccountCancellationSubmitActivity cancelActivity = activity;
    // Any other choice leaves the request untouched and sends nothing.
    if (which == 0) {
      cancelActivity.requestDelete.setUser_code(cancelActivity.edit_v_code.getText().toString());
      VerificationPresenter presenter = cancelActivity.presenter;
      RequestDelete requestDelete = cancelActivity.requestDelete;
      presenter.view.showLoading();
      CommonHelper.applyHeaders(presenter.api.deleteAccount(requestDelete)).subscribe(new SentryConfigObserver(presenter));
    }
  }

  public AccountCancelConfirmCallback(AccountCancellationSubmitActivity activity) {
    this.activity = activity;
  }
}
