/*
 * Acts on the choice made when leaving point creation: 0 submits the point as a draft, 1 closes
 * the screen, and any other value does nothing.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.CreatePointActivity;

public final class CreatePointDraftCallback implements IntCallback {

  public final CreatePointActivity activity;

  @Override
  public final void onResult(int which) {
    if (which == 0) { // Save as draft
      activity.finishOnSuccess = true;
      activity.submitPoint("draft");
    } else if (which == 1) { // Discard
      activity.finish();
    }
  }

  public CreatePointDraftCallback(CreatePointActivity activity) {
    this.activity = activity;
  }
}
