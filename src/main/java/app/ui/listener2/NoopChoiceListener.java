/*
 * A shared singleton whose onResult does nothing for any index it receives.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

public final class NoopChoiceListener implements IntCallback {
    public static final NoopChoiceListener INSTANCE = new NoopChoiceListener();

    @Override
    public final void onResult(int index) {
    }
}
