/*
 * Handles the answer to a prompt on the login screen. Only a result of 1 acts, sending a request
 * to cancel the deletion of the stored account.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LoginActivity;

import app.presenter.LoginInfoCallback;
import app.presenter.LoginPresenter;
import app.ui.callback.IntCallback;
import app.util.CommonHelper;

public final class LoginConfirmListener implements IntCallback {
  public final LoginActivity activity;
  public final String account;

  public LoginConfirmListener(LoginActivity activity, String account) {
    this.activity = activity;
    this.account = account;
  }

  @Override
  public void onResult(int result) {
    if (result == 1) {
      LoginPresenter presenter = activity.presenter;
      presenter.view.showLoading();
      // Loading is shown before the request, and LoginInfoCallback gets the reply; any other
      // result leaves the screen unchanged.
      CommonHelper.applyHeaders(presenter.apiService.cancelDeleteAccount(account)).subscribe(new LoginInfoCallback(presenter));
    }
  }
}
