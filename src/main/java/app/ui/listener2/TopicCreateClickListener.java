/*
 * Click handler on the my-topics screen that opens the create-topic screen with no extras and
 * leaves the current screen open.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.ui.MyTopicActivity;

public final class TopicCreateClickListener implements View.OnClickListener {
  public final MyTopicActivity activity;

  public TopicCreateClickListener(MyTopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, CreateTopicActivity.class));
  }
}
