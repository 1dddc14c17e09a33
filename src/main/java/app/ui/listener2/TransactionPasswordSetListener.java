/*
 * Runs when a string result arrives on the live screen, and ignores that result. It records that
 * the user has a transaction password, then opens the password input dialog, whose result goes to
 * a LiveCallback holding the same password.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.InputPasswordDialog;

import app.ui.callback.StringCallback;

public final class TransactionPasswordSetListener implements StringCallback {
  public final LiveActivity activity;
  public final String password;

  public TransactionPasswordSetListener(LiveActivity activity, String password) {
    this.activity = activity;
    this.password = password;
  }

  @Override
  public void onStringResult(String result) {
    activity.userInfo.setHas_transaction_password(true);
    InputPasswordDialog dialog = InputPasswordDialog.newInstance(password);
    dialog.listener = new LiveCallback(activity, password);
    dialog.showDialog(activity, "CommonDialog");
  }
}
