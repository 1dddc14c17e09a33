/*
 * Shared single instance of an integer callback whose onResult takes no action on the result it
 * receives.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.EventDetailActivity;

import app.ui.callback.IntCallback;

public final class EventDetailNoopListener implements IntCallback {
  public static final EventDetailNoopListener INSTANCE = new EventDetailNoopListener();

  @Override
  public void onResult(int result) {
    int defaultCode = EventDetailActivity.defaultCode;
  }
}
