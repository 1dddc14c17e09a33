/*
 * Deletes the app's internal cache directory, and also its external cache directory when external
 * storage is mounted, then shows "0K" as the cache size on the settings screen.
 */
package app.ui.listener2;

import android.content.Context;
import android.os.Environment;

import app.ui.callback.IntCallback;
import app.util3.AppUtils;

import com.mellevo.acecamp.ui.SettingActivity;

public final class ClearCacheListener implements IntCallback {

  public final SettingActivity activity;

  @Override
  public final void onResult(int _unused) {
    Context applicationContext = activity.getApplicationContext();
    AppUtils.deleteRecursive(applicationContext.getCacheDir());
    // The external cache only exists while external storage is mounted.
    if (Environment.getExternalStorageState().equals("mounted")) {
      AppUtils.deleteRecursive(applicationContext.getExternalCacheDir());
    }
    // The label is set directly, without measuring the directories again.
    activity.tvClearCache.setText("0K");
  }

  public ClearCacheListener(SettingActivity activity) {
    this.activity = activity;
  }
}
