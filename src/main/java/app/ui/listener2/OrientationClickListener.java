/*
 * Switches LiveActivity back to portrait when clicked; 1 is
 * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and the clicked view is ignored.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.LiveActivity;

public final class OrientationClickListener implements View.OnClickListener {
   public final LiveActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.setRequestedOrientation(1);
   }

   public OrientationClickListener(LiveActivity activity) {
      this.activity = activity;
   }
}
