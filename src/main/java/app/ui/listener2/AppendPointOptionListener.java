/*
 * A shared integer callback that does nothing; its single instance ignores every result it
 * receives.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;


public final class AppendPointOptionListener implements IntCallback {
    public static final AppendPointOptionListener INSTANCE = new AppendPointOptionListener();

    @Override
    public final void onResult(int result) {
    }
}
