/*
 * Click handler that asks the home page presenter to follow the user whose id is in mineCount,
 * with the fixed target type "User".
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.HomePageActivity;

public final class HomeFollowClickListener implements View.OnClickListener {
  public final HomePageActivity activity;

  public HomeFollowClickListener(HomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.presenter.followOrUnfollowUser("follow", "User", activity.mineCount.getId());
  }
}
