/*
 * Observer that keeps the "other reason" input in step with a Boolean value: true sets
 * otherReasonSelected and shows llt_other_reason, and false clears the flag and hides it.
 */
package app.ui.listener2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.AccountCancellationReasonActivity;

public final class CancelReasonObserver implements Observer {
  public final AccountCancellationReasonActivity activity;

  public CancelReasonObserver(AccountCancellationReasonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    // A null value throws on unboxing, so the source must emit a Boolean.
    if ((Boolean) o) {
      activity.otherReasonSelected = true;
      activity.llt_other_reason.setVisibility(View.VISIBLE);
    } else {
      activity.otherReasonSelected = false;
      activity.llt_other_reason.setVisibility(View.GONE);
    }
  }
}
