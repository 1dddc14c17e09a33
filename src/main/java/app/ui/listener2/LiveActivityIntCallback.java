/*
 * Stateless callback that discards the index passed to it; its shared instance serves as a
 * do-nothing result handler.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

public final class LiveActivityIntCallback implements IntCallback {
    public static final LiveActivityIntCallback INSTANCE = new LiveActivityIntCallback();

    @Override
    public final void onResult(int result) {
    }
}
