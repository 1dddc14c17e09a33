/*
 * Click handler that asks the home page presenter to unfollow the user whose id is in mineCount,
 * with the fixed target type "User".
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.HomePageActivity;

public final class HomeUnfollowClickListener implements View.OnClickListener {
  public final HomePageActivity activity;

  public HomeUnfollowClickListener(HomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.presenter.followOrUnfollowUser("unfollow", "User", activity.mineCount.getId());
  }
}
