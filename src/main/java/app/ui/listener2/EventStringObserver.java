/*
 * Treats an observed String as an organizer ID and asks the event detail presenter to unfollow it,
 * passing false as the second argument.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.EventDetailActivity;

public final class EventStringObserver implements Observer {

  public final EventDetailActivity activity;

  @Override
  public final void onChanged(Object p0) {
    activity.presenter.unfollowEventOrganizer((String) p0, false);
  }

  public EventStringObserver(EventDetailActivity activity) {
    this.activity = activity;
  }
}
