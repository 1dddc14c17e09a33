package app.dialog.listener;

import com.mellevo.acecamp.widget.TopicDraftDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class TopicDraftLoadMoreListener implements OnLoadMoreListener {
    public final TopicDraftDialog dialog;

    public TopicDraftLoadMoreListener(TopicDraftDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Passes false to loadData, while TopicDraftRefreshObserver passes true for the same dialog.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        dialog.loadData(false);
    }
}
