/*
 * Handles the int result of a dialog on AppendPointActivity. A result of 0 either submits the
 * point as a draft or, when there is no parent opinion id, shows an informational dialog. A result
 * of 1 closes the activity, and any other value does nothing.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

import app.ui.callback.IntCallback;

public final class AppendPointCallback implements IntCallback {
   public final AppendPointActivity activity;

   @Override
   public final void onResult(int result) {
      if (result == 0) {
         // Null and empty ids both take the dialog branch.
         if (activity.parentOpinionId != null && !activity.parentOpinionId.isEmpty()) {
            // The flag is set before submitPoint runs, so it is already raised when the submission
            // starts.
            activity.pendingSubmit = true;
            activity.submitPoint("draft");
         } else {
            DefaultDialog dialog = DefaultDialog.newInstance(activity.getString(R.string.append_change_point_after), "", activity.getString(R.string.common_got_it));
            dialog.listener = AppendPointIndexCallback.INSTANCE;
            dialog.show(activity, "CommonDialog");
         }
      } else if (result == 1) {
         activity.finish();
      }

   }

   public AppendPointCallback(AppendPointActivity activity) {
      this.activity = activity;
   }
}
