/*
 * Deferred task that moves focus into the rich text editor on the create-point screen, and does
 * nothing if the editor is still null.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreatePointActivity;

public class CreatePointRichEditorRunnable implements Runnable {
  public final CreatePointActivity activity;

  public CreatePointRichEditorRunnable(CreatePointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.richEditor != null) {
      activity.richEditor.focusEditor();
    }
  }
}
