/*
 * Ignores the int result and posts the adapter's vote on "vote_cancel_option", so subscribers get
 * whatever vote object the adapter holds when this fires.
 */
package app.ui.listener;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.adapter.VoteAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class VoteCancelOptionListener implements IntCallback {
    public final VoteAdapter adapter;

    public VoteCancelOptionListener(VoteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResult(int result) {
        LiveEventBus.get("vote_cancel_option").post(adapter.vote);
    }
}
