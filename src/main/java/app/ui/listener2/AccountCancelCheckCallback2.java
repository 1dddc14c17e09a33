/*
 * Reacts to an integer result from the cancellation check screen. Only a result of 0 acts: it
 * marks the purchase item as checked, swaps its status icon and hides the abandon notice.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AccountCancellationCheckActivity;

import app.ui.callback.IntCallback;

public final class AccountCancelCheckCallback2 implements IntCallback {
  public final AccountCancellationCheckActivity activity;

  public AccountCancelCheckCallback2(AccountCancellationCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int result) {
    if (result == 0) {
      activity.buyChecked = true;
      activity.img_status_buy.setImageResource(R.mipmap.ic_status_vector);
      activity.tv_abandon_buy.setVisibility(View.GONE);
      // This runs last, so the confirm button is recalculated after buyChecked is already true.
      activity.updateSureButton();
    }
  }
}
