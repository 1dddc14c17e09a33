/*
 * Closes SelectLocationActivity when the view it is attached to is clicked; the view itself is not
 * inspected.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.SelectLocationActivity;

public final class FinishClickListener implements View.OnClickListener {
   public final SelectLocationActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   public FinishClickListener(SelectLocationActivity activity) {
      this.activity = activity;
   }
}
