/*
 * Click handler that closes the live screen by finishing its activity.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveCloseClickListener implements View.OnClickListener {
  public final LiveActivity activity;

  public LiveCloseClickListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
