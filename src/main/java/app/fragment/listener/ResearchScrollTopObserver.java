/*
 * Passes a scroll-to-top request to ResearchFragment's child pages by calling
 * CommonHelper.postCurrentTab on the "scroll_research_top_child" channel. The payload is ignored.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ResearchFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.CommonHelper;

public final class ResearchScrollTopObserver implements Observer {
    public final ResearchFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CommonHelper.postCurrentTab(fragment.stlTitle, LiveEventBus.get("scroll_research_top_child"));
    }

    public ResearchScrollTopObserver(ResearchFragment fragment) {
        this.fragment = fragment;
    }
}
