/*
 * Reacts to an observed organizer ID on the event detail screen. A logged-in user follows it
 * through the presenter, with false as the second argument, and anyone else is sent to the login
 * screen.
 */
package app.ui.listener2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;

import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.LoginActivity;

public final class EventFollowObserver implements Observer {

  public final EventDetailActivity activity;

  @Override
  public final void onChanged(Object p0) {
    String id = (String) p0;
    if (AppUtils.isLoggedIn()) {
      activity.presenter.followEventOrganizer(id, false);
    } else {
      activity.startActivity(new Intent(activity, LoginActivity.class));
    }
  }

  public EventFollowObserver(EventDetailActivity activity) {
    this.activity = activity;
  }
}
