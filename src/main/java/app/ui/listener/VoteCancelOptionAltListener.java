/*
 * Callback that ignores its result and posts the adapter's vote field, read at call time, on
 * "vote_cancel_option", the same as VoteCancelOptionListener.
 */
package app.ui.listener;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.adapter.VoteAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class VoteCancelOptionAltListener implements IntCallback {
    public final VoteAdapter adapter;

    public VoteCancelOptionAltListener(VoteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResult(int result) {
        LiveEventBus.get("vote_cancel_option").post(adapter.vote);
    }
}
