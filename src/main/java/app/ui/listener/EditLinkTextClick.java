/*
 * On click, wraps the captured index and text in a DropStatus with its flag set to true, then
 * posts it on the edit_link_text channel for that channel's subscribers.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.DropStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class EditLinkTextClick implements View.OnClickListener {
    public final int index;
    public final String text;

    public EditLinkTextClick(int index, String text) {
        this.index = index;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("edit_link_text").post(new DropStatus(this.index, true, this.text));
    }
}
