/*
 * Fades HomePageActivity's header in as the page scrolls. At or above the top the alpha is 0, from
 * 136dp (converted to pixels for the device) it is 1, and between the two it grows with the scroll
 * distance.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.HomePageActivity;

import app.util2.AppHelper;

public final class HomePageScrollListener implements View.OnScrollChangeListener {
   public final HomePageActivity activity;

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      if (scrollY <= 0) {
         activity.setHeaderAlpha(0.0F);
      } else if (scrollY > 0 && scrollY < AppHelper.dpToPx(activity, 136.0F)) {
         // Example: with a 200px title bar, scrollY 50 gives 50 * 2 / 200 = 0.5.
         activity.setHeaderAlpha((float)scrollY * 2.0F / (float)activity.llt_title.getHeight());
      } else {
         activity.setHeaderAlpha(1.0F);
      }

   }

   public HomePageScrollListener(HomePageActivity activity) {
      this.activity = activity;
   }
}
