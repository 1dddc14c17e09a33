/*
 * On click, follows the organization of the event shown on the detail screen through the
 * presenter, with true as the second argument, or opens the login screen if the user is not logged
 * in.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import app.util3.AppUtils;

import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.LoginActivity;

public final class OrganizationFollowClickListener implements View.OnClickListener {

  public final EventDetailActivity activity;

  @Override
  public final void onClick(View v) {
    if (AppUtils.isLoggedIn()) {
      // The event info and its organization must already be loaded when a logged-in user clicks.
      activity.presenter.followEventOrganizer(activity.eventInfo.getOrganization().getId(), true);
    } else {
      activity.startActivity(new Intent(activity, LoginActivity.class));
    }
  }

  public OrganizationFollowClickListener(EventDetailActivity activity) {
    this.activity = activity;
  }
}
