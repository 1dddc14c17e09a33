/*
 * Refreshes the tour point screen's rich editor when run, and skips the call if the editor has not
 * been set.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreateTourPointActivity;

public class RichEditorRefreshTask implements Runnable {

  public final CreateTourPointActivity activity;

  public RichEditorRefreshTask(CreateTourPointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.richEditor != null) {
      activity.richEditor.refresh();
    }
  }
}
