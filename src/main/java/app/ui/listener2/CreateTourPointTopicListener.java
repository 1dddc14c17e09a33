/*
 * Applies a chosen topic to the tour point form by storing its id in isAppendMode and showing its
 * title in tv_is_append.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

import app.ui.callback.PointTopicCallback;

public final class CreateTourPointTopicListener implements PointTopicCallback {
  public final CreateTourPointActivity activity;

  public CreateTourPointTopicListener(CreateTourPointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTopicSelected(PointTopic pointTopic) {
    activity.isAppendMode = pointTopic.getId();
    activity.tv_is_append.setText(pointTopic.getTitle());
    // The append target row is visible only when the id equals the string "true"; any other id
    // hides it, and a null id would throw.
    activity.llt_append_target.setVisibility(activity.isAppendMode.equals("true") ? View.VISIBLE : View.GONE);
  }
}
