package app.ui.listener2;

import com.mellevo.acecamp.ui.SearchActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 搜索页面的刷新监听器
 */
public final class SearchLoadMoreListener implements OnLoadMoreListener
{

    public final SearchActivity activity;

    public SearchLoadMoreListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // A refresh is never a load-more request, so false is passed.
        activity.loadSearchPage(false);
    }
}
