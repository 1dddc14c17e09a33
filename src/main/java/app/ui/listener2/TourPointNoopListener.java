package app.ui.listener2;

import app.ui.callback.IntCallback;

public final class TourPointNoopListener implements IntCallback {
    /**
     * Shared stateless instance for places that need a callback but ignore its result.
     */
    public static final TourPointNoopListener INSTANCE = new TourPointNoopListener();
    @Override
    public final void onResult(int result) {
        // No action is taken for this callback.
    }
}
