package modules.camp.acecamp.listener;

import com.mellevo.acecamp.fragment.CapitalFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class CapitalLoadMoreListener implements OnLoadMoreListener {
    public final CapitalFragment fragment;

    public CapitalLoadMoreListener(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // The card page of the current tab listens on this key.
        LiveEventBus.get("LoadMoreListener" + fragment.currentTab).post(1);
    }
}
