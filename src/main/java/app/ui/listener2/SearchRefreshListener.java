package app.ui.listener2;

import com.mellevo.acecamp.ui.SearchActivity;
import a.q.a.b.d.b.f_2;
import a.q.a.b.d.e.e_2;

/**
 * 搜索页面的刷新监听器
 */
public final class SearchRefreshListener implements e_2
{

    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a(f_2 refreshLayout) {
        SearchActivity activity = this.activity;
        // A refresh is never a load-more request, so more stays false.
        boolean more = false;
        activity.loadSearchPage(more);
    }
}
