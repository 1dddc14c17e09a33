/*
 * Finishes the settings activity when the view this listener is set on is clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.SettingActivity;

public final class SettingCloseListener implements View.OnClickListener {
  public final SettingActivity activity;

  @Override
  public final void onClick(View v) {
    activity.finish();
  }

  public SettingCloseListener(SettingActivity activity) {
      this.activity = activity;
  }
}
