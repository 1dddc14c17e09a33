package app.ui.listener2;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.AppendPointActivity;

public final class IgnoreResultCallback implements IntCallback {

  /**
   * Shared stateless instance. onResult only reads NO_REQUEST and discards it.
   */
  public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

  @Override
  public final void onResult(int _unused) {
    int ignored = AppendPointActivity.NO_REQUEST;
  }
}
