/*
 * Stateless shared callback that discards any option result, so one INSTANCE can serve every
 * dialog that needs no action.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

public final class LiveNoOpOptionListener implements IntCallback {
    public static final LiveNoOpOptionListener INSTANCE = new LiveNoOpOptionListener();

    @Override
    public final void onResult(int result) {
        // no option needs handling here
    }
}
