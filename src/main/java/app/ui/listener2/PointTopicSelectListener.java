/*
 * Applies a chosen topic on the create-point screen: its id goes into expectedChange, and the
 * preview label shows its title.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreatePointActivity;

import app.ui.callback.PointTopicCallback;

public final class PointTopicSelectListener implements PointTopicCallback {
  public final CreatePointActivity activity;

  public PointTopicSelectListener(CreatePointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTopicSelected(PointTopic pointTopic) {
    activity.expectedChange = pointTopic.getId();
    // An empty id clears the label instead, and a null id would throw at this check.
    if (activity.expectedChange.isEmpty()) {
      activity.tv_preview_rate.setText("");
    } else {
      activity.tv_preview_rate.setText(pointTopic.getTitle());
    }
  }
}
