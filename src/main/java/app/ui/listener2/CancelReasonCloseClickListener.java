/*
 * Click handler that closes the cancellation reason screen by finishing its activity, whichever
 * view was clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.AccountCancellationReasonActivity;

public final class CancelReasonCloseClickListener implements View.OnClickListener {
  public final AccountCancellationReasonActivity activity;

  public CancelReasonCloseClickListener(AccountCancellationReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
