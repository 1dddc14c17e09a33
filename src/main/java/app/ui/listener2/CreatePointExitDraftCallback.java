/*
 * Handles the exit prompt on the point editor. 0 saves a draft and asks to finish after success, 1
 * closes without saving, and any other value does nothing.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreatePointActivity;

import app.ui.callback.IntCallback;

public final class CreatePointExitDraftCallback implements IntCallback {
  public final CreatePointActivity activity;

  public CreatePointExitDraftCallback(CreatePointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int result) {
    if (result == 0) {
      activity.finishOnSuccess = true;
      activity.submitPoint("draft");
    } else if (result == 1) {
      activity.finish();
    }
  }
}
