/*
 * Receives the chosen PointTopic for CreatePointActivity's yes/no "contributed" choice. It stores
 * the choice as a boolean, shows the matching localized label and then has the activity refresh
 * its submit state.
 */
package app.ui.listener2;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.ui.CreatePointActivity;

import app.ui.callback.PointTopicCallback;

public final class CreatePointTopicCallback implements PointTopicCallback {
   public final CreatePointActivity activity;

   @Override
   public final void onTopicSelected(PointTopic topic) {
      // Only an id exactly equal to "true" counts as yes; any other id, "TRUE" included, gives no.
      if (topic.getId().equals("true")) {
         activity.contributed = true;
         activity.tv_contributed.setText(activity.getString(R.string.common_yes_shi));
      } else {
         activity.contributed = false;
         activity.tv_contributed.setText(activity.getString(R.string.common_no));
      }

      activity.refreshSubmitState();
   }

   public CreatePointTopicCallback(CreatePointActivity activity) {
      this.activity = activity;
   }
}
