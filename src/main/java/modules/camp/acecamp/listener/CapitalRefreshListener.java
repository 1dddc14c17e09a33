package modules.camp.acecamp.listener;

import com.mellevo.acecamp.fragment.CapitalFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CapitalRefreshListener implements OnRefreshListener {
    public final CapitalFragment fragment;

    public CapitalRefreshListener(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        fragment.presenter.requestBanners();
        LiveEventBus.get("requestCardEventsSearch").post(fragment.pendingTitle);
    }
}
