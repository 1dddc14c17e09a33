package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.EventPresenter;

import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.common.base.BaseMvpActivity;

public final class EventStringObserver implements Observer {

  public final EventDetailActivity activity;

  @Override
  public final void onChanged(Object p0) {
    BaseMvpActivity eventActivity = activity;
    // The observed value must be a String. It goes to deleteMeeting with false as the second
    // argument.
    String value = (String) p0;
    ((EventPresenter) eventActivity.presenter).toggleSubscription(value, false);
  }

  public EventStringObserver(EventDetailActivity activity) {
    this.activity = activity;
  }
}
