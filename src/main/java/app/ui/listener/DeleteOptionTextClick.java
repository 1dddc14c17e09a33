/*
 * On click, posts the captured option index on the delete_option_text event bus channel and leaves
 * the deletion to that channel's subscribers.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class DeleteOptionTextClick implements View.OnClickListener {
    public final int index;

    public DeleteOptionTextClick(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("delete_option_text").post(this.index);
    }
}
