/*
 * On a tap, posts the stored row position, boxed as an Integer, on the "delete_link_text" event
 * bus channel, so observers of that channel learn which row was tapped.
 */
package app.ui.listener;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class DeleteLinkTextClickListener implements android.view.View.OnClickListener {
    public final int position;

    public DeleteLinkTextClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("delete_link_text").post(Integer.valueOf(this.position));
    }
}
