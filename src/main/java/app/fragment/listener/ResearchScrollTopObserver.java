package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.ResearchFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import app.util.CommonHelper;

/**
 * Passes a scroll-to-top request to the selected research tab by posting scroll_research_top_child
 * through stlTitle.
 */
public final class ResearchScrollTopObserver implements Observer {
    public final ResearchFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ResearchFragment fragment = this.fragment;
        Observable<Object> observable = LiveEventBus.get("scroll_research_top_child");
        CommonHelper.postCurrentTab(fragment.stlTitle, observable);
    }

    public ResearchScrollTopObserver(ResearchFragment fragment) {
        this.fragment = fragment;
    }
}
