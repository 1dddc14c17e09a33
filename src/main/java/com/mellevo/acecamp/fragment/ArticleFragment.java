/*
 * Shows a paged list of articles with pull-to-refresh and load-more. initView creates the
 * presenter and wires the refresh listeners, then initData subscribes to bus events, sets up the
 * adapter and runs the first load. loadData builds the query from pageType and the saved drop-down
 * selections, then sends it through the presenter's api to a callback tied to the presenter.
 * showArticles and onEmpty then settle the refresh layout and adapter state. The page field is
 * shared by all of them, and initView must run before initData because loadData dereferences the
 * presenter.
 */
package com.mellevo.acecamp.fragment;

import app.fragment.listener.ArticleLoadMoreListener;
import app.fragment.listener.ArticleTabZeroRefreshObserver;
import app.fragment.listener.ArticleTabZeroScrollObserver;
import app.fragment.listener.ArticleTabFiveRefreshObserver;
import app.fragment.listener.ArticleTabFiveScrollObserver;
import app.storage.SpUtils;
import app.contract.ArticleFragmentView;
import app.fragment.listener.ArticleRefreshListener;
import app.presenter.ArticleFragmentListCallback;
import app.presenter.ArticleFragmentPresenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ArticleAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import app.util.CommonHelper;

public class ArticleFragment extends BaseMvpFragment<ArticleFragmentPresenter> implements ArticleFragmentView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ArticleAdapter adapter;
    /**
     * One-based page number. loadData raises it before a load-more request and onEmpty lowers it
     * again.
     */
    public int page = 1;
    /**
     * Read by initData for the adapter and by loadData for the filters, so it must be set before
     * initData runs. Any value other than 0 takes the home branch.
     */
    public int pageType = 0;//0为研究，5为首页
    /**
     * Overwritten from storage on every loadData call, so it always reflects the selection saved
     * at request time.
     */
    public List<EventDropData> dropDataList = null;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    public void initView(View view) {
        presenter = new ArticleFragmentPresenter();
        // The presenter holds the view reference it reports back to.
        presenter.view = this;
        refreshLayout.setOnLoadMoreListener(new ArticleLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new ArticleRefreshListener(this));
    }

    @Override
    public void initData() {
        // Each observer is bound to this fragment's lifecycle. The two refresh keys match the
        // storage keys loadData reads for each pageType.
        LiveEventBus.get("scroll_home_top_child", int.class).observe(this, new ArticleTabFiveScrollObserver(this));
        LiveEventBus.get("scroll_research_top_child", int.class).observe(this, new ArticleTabZeroScrollObserver(this));
        LiveEventBus.get("home_drop_or_clear", int.class).observe(this, new ArticleTabFiveRefreshObserver(this));
        LiveEventBus.get("research_drop_or_clear", int.class).observe(this, new ArticleTabZeroRefreshObserver(this));
        adapter = new ArticleAdapter(getActivity(), false, pageType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // First load, replacing any list from page 1.
        showLoading();
        loadData(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page != 1) {
            page--;
        }
    }

    @Override
    public void showArticles(List<Article> list) {
        hideLoading();
        refreshLayout.finishRefresh();
        // Fewer than 10 rows counts as the last page. For example, 7 rows show the no-more-data
        // footer, while 10 rows leave load-more open.
        if (list.size() > 0) {
            emptyLayout.hide();
            if (list.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (page == 1) {
                // Page 1 replaces the adapter's list with the one received, and later pages addAll
                // into that same object, so the list passed in must accept additions.
                adapter.articles = list;
                adapter.notifyDataSetChanged();
            } else {
                adapter.articles.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the empty view and turns load-more off. An empty later
            // page keeps the rows already shown and only marks the end.
            if (page == 1) {
                emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
                emptyLayout.showEmpty();
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public final void loadData(boolean refresh) {
        // IdentityHashMap lets the same filter key be sent once per selected value
        Map<String, String> hashMap = new IdentityHashMap<>();
        // Refresh restarts at page 1. Otherwise the page is raised before the request, and onEmpty
        // undoes that on failure.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        //拼接下拉菜单条件
        if (pageType == 0) {
            hashMap.put("self_employed", "true");
            dropDataList = SpUtils.getDefault().getList("research_drop_or_clear", EventDropData.class);
        } else {
            hashMap.put("type", "original");
            dropDataList = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);
        }
        // A null or empty stored list adds no filter entries.
        if (dropDataList != null && dropDataList.size() > 0) {
            for (EventDropData eventDropData : dropDataList) {
                if (eventDropData.getSelectId() != null && eventDropData.getSelectId().size() > 0) {
                    for (String str : eventDropData.getSelectId()) {
                        // A new String gives each value its own key object, so the identity map
                        // keeps them all. For example, key k with selected ids 1 and 2 yields two
                        // k entries, where a shared key object would leave only 2.
                        hashMap.put(new String(eventDropData.getKey()), str);
                    }
                }
            }
        }
        // The page is added last, as text.
        hashMap.put("page", page + "");
        // Handling of the response is left to a callback built on the presenter, whose view is
        // this fragment.
        CommonHelper.applyHeaders(presenter.api.listArticles(hashMap)).subscribe(new ArticleFragmentListCallback(presenter));
    }
}
