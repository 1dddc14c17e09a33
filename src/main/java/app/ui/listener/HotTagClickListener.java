/*
 * Publishes the tapped hot tag's keyword on the "search_select_text" bus channel. What happens to
 * the keyword is up to that channel's observers, so this listener needs no adapter or context.
 */
package app.ui.listener;

import android.view.View;

import com.mellevo.acecamp.bean.HotTag;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HotTagClickListener implements View.OnClickListener {
    public final HotTag tag;

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("search_select_text").post(tag.getKeyword());
    }

    public HotTagClickListener(HotTag tag) {
        this.tag = tag;
    }
}
