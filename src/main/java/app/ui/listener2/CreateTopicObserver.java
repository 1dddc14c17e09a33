/*
 * Observer that deletes a topic when it is given the topic id as a String. It shows loading on the
 * presenter's view, then sends the delete request with headers applied, and TopicDeleteCallback
 * handles the reply.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.CreateTopicActivity;

import app.presenter.TopicDeleteCallback;
import app.util.CommonHelper;

public final class CreateTopicObserver implements Observer {
  public final CreateTopicActivity activity;

  public CreateTopicObserver(CreateTopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    String s = (String) o;
    activity.presenter.view.showLoading();
    CommonHelper.applyHeaders(activity.presenter.api.deleteTopic(s)).subscribe(new TopicDeleteCallback(activity.presenter));
  }
}
