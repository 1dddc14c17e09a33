/*
 * Shared callback that ignores the integer it receives, for callers that need no reaction to the
 * result.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;


public final class AppendPointIndexCallback implements IntCallback {
    public static final AppendPointIndexCallback INSTANCE = new AppendPointIndexCallback();

    @Override
    public final void onResult(int result) {
    }
}
