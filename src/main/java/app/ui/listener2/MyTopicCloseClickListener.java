/*
 * Click handler that closes the my-topics screen by finishing its activity.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MyTopicActivity;

public final class MyTopicCloseClickListener implements View.OnClickListener {
  public final MyTopicActivity activity;

  public MyTopicCloseClickListener(MyTopicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
