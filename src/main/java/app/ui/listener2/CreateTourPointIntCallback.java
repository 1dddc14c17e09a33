/*
 * Shared, stateless callback that ignores the index it is given; its one instance can be passed
 * anywhere a do-nothing handler is needed.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

public final class CreateTourPointIntCallback implements IntCallback {
    public static final CreateTourPointIntCallback INSTANCE = new CreateTourPointIntCallback();

    @Override
    public final void onResult(int result) {
    }
}
