/*
 * Closes the message center screen by finishing the activity when the view this listener is set on
 * is clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.MessageCenterActivity;

public final class MessageCenterCloseListener implements View.OnClickListener {

  public final MessageCenterActivity activity;

  @Override
  public final void onClick(View v) {
    activity.finish();
  }

  public MessageCenterCloseListener(MessageCenterActivity activity) {
    this.activity = activity;
  }
}
