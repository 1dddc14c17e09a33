/*
 * Reacts to an int result on behalf of AccountCancellationCheckActivity. A result of 0 marks the
 * "other" check as done, swaps its status icon, hides its abandon text and has the activity
 * refresh its confirm button.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AccountCancellationCheckActivity;

import app.ui.callback.IntCallback;

public final class AccountCancelCallback implements IntCallback {
   public final AccountCancellationCheckActivity activity;

   @Override
   public final void onResult(int result) {
      AccountCancellationCheckActivity activity = this.activity;
      if (result == 0) {
         activity.otherChecked = true;
         activity.img_status_other.setImageResource(R.mipmap.ic_status_vector);
         // 8 is View.GONE, so the abandon text also stops taking layout space.
         activity.tv_abandon_other.setVisibility(8);
         activity.updateSureButton();
      }

   }

   public AccountCancelCallback(AccountCancellationCheckActivity activity) {
      this.activity = activity;
   }
}
