package com.mellevo.acecamp.fragment;

import app.core.common.cache.CacheManager;
import app.core.main.contract.ArticleView;
import app.core.main.listener.ArticleHomeDropObserver;
import app.core.main.listener.ArticleHomeScrollObserver;
import app.fragment.listener.ArticleLoadMoreListener;
import app.core.main.listener.ArticleRefreshListener;
import app.core.main.listener.ArticleResearchDropObserver;
import app.core.main.listener.ArticleResearchScrollObserver;
import app.core.main.presenter.ArticleObserver;
import app.core.main.presenter.ArticlePresenter;
import app.support.rx.util.RxUtil;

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

/**
 * pageType must be set before initData runs. The adapter receives it once there, and loadData
 * picks its base filter and cache key by it.
 */
public class ArticleFragment extends BaseMvpFragment<ArticlePresenter> implements ArticleView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ArticleAdapter adapter;
    public int page = 1;
    public int pageType = 0;//0为研究，1为首页
    public List<EventDropData> dropDataList = null;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    public void initView(View view) {
        presenter = new ArticlePresenter();
        presenter.view = this;
        refreshLayout.f0 = new ArticleRefreshListener(this);
        refreshLayout.v(new ArticleLoadMoreListener(this));
    }

    @Override
    public void initData() {
        // Observers for both the home and research channels are registered whatever pageType is.
        LiveEventBus.get("scroll_home_top_child", int.class).observe(this, new ArticleHomeScrollObserver(this));
        LiveEventBus.get("scroll_research_top_child", int.class).observe(this, new ArticleResearchScrollObserver(this));
        LiveEventBus.get("home_drop_or_clear", int.class).observe(this, new ArticleHomeDropObserver(this));
        LiveEventBus.get("research_drop_or_clear", int.class).observe(this, new ArticleResearchDropObserver(this));
        adapter = new ArticleAdapter(getActivity(), false, pageType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        showLoading();
        loadData(true);
    }

    @Override
    public void onArticlesLoadFailed() {
        hideLoading();
        refreshLayout.l();
        refreshLayout.i();
        // loadData advanced page before sending the request, so it is stepped back here and the
        // next load-more asks for the same page. For example, a failure on page 3 leaves page at
        // 2. Page 1 stays at 1.
        if (page != 1) {
            page--;
        }
    }

    @Override
    public void onArticlesLoaded(List<Article> list) {
        hideLoading();
        refreshLayout.l();
        if (list.size() > 0) {
            emptyLayout.showContent();
            // 10 is the split between the two refresh-layout paths. A page with 10 or more items
            // takes the second path.
            if (list.size() < 10) {
                refreshLayout.t(true);
                refreshLayout.k();
            } else {
                refreshLayout.i();
                refreshLayout.u(false);
                refreshLayout.t(true);
            }
            if (page == 1) {
                // Page 1 hands this list itself to the adapter. Later pages addAll into it, so it
                // must be mutable.
                adapter.dataList = list;
                adapter.notifyDataSetChanged();
            } else {
                adapter.dataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
                emptyLayout.showEmpty();
                refreshLayout.i();
                refreshLayout.u(false);
                refreshLayout.t(false);
            } else {
                refreshLayout.t(true);
                refreshLayout.k();
            }
        }
    }

    public final void loadData(boolean refresh) {
        // IdentityHashMap lets the same filter key be sent once per selected value
        Map<String, String> hashMap = new IdentityHashMap<>();
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        //拼接下拉菜单条件
        if (pageType == 0) {
            hashMap.put("self_employed", "true");
            // The selected filters are read from the cache under the same key as the event
            // channel, not taken from the event.
            dropDataList = CacheManager.getInstance().getDataList("research_drop_or_clear", EventDropData.class);
        } else {
            hashMap.put("type", "original");
            dropDataList = CacheManager.getInstance().getDataList("home_drop_or_clear", EventDropData.class);
        }
        if (dropDataList != null && dropDataList.size() > 0) {
            for (EventDropData eventDropData : dropDataList) {
                if (eventDropData.getSelectId() != null && eventDropData.getSelectId().size() > 0) {
                    for (String str : eventDropData.getSelectId()) {
                        // A fresh String gives each put its own identity, so a key with two
                        // selected values yields two entries, key=a and key=b. Reusing one key
                        // instance would replace the first entry.
                        hashMap.put(new String(eventDropData.getKey()), str);
                    }
                }
            }
        }
        hashMap.put("page", page + "");
        RxUtil.applySchedulers(presenter.api.getArticles(hashMap)).subscribe(new ArticleObserver(presenter));
    }
}
