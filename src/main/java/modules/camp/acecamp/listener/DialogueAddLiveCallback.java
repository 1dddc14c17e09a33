package modules.camp.acecamp.listener;

import app.ui.callback.StringCallback;

/**
 * Receives the title typed into AddLiveDialog. No endpoint creates a live, so the title is not sent.
 */
public final class DialogueAddLiveCallback implements StringCallback {
    public static final DialogueAddLiveCallback INSTANCE = new DialogueAddLiveCallback();

    @Override
    public final void onStringResult(String title) {
    }
}
