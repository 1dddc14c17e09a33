/*
 * Applies a chosen tracing duration. The option's id is stored in tracingDuration, and an empty id
 * clears both the date and time previews.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.AppendPointActivity;

import app.ui.callback.PointTopicCallback;
import app.util.CommonHelper;

public final class AppendPointDurationListener implements PointTopicCallback {
  public final AppendPointActivity activity;

  public AppendPointDurationListener(AppendPointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTopicSelected(PointTopic pointTopic) {
    activity.tracingDuration = pointTopic.getId();
    if (activity.tracingDuration.isEmpty()) {
      activity.tv_preview_date.setText("");
      activity.tv_preview_time.setText("");
    } else {
      // The start time is milliseconds divided by 1000 and truncated to whole seconds. It is reset
      // on every non-empty choice, so the date preview counts from the moment of picking.
      activity.startTime = System.currentTimeMillis() / 1000;
      CommonHelper.setTimeText(activity.tracingDuration, activity.startTime, activity.tv_preview_date);
      activity.tv_preview_time.setText(pointTopic.getTitle());
    }
  }
}
