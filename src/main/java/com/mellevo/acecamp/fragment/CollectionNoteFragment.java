/*
 * Lists the user's liked or favorited articles, depending on type, in a paged pull-to-refresh
 * RecyclerView. initView creates the presenter and an ArticleAdapter and wires the refresh and
 * load-more listeners, and initData requests page 1. loadData picks one of two API calls on
 * presenter.api and subscribes a callback that holds the presenter. The page field, shared by
 * loadData, showArticles and onArticlesLoadFailed, decides whether results replace or extend
 * adapter.articles.
 */
package com.mellevo.acecamp.fragment;

import app.contract.ArticleFeedView;
import app.fragment.listener.CollectionNoteLoadMoreListener;
import app.fragment.listener.CollectionNoteRefreshListener;
import app.presenter.ListPageCallback;
import app.presenter.PageListCallback;
import app.presenter.CollectionNotePresenter;
import app.util.CommonHelper;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ArticleAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionNoteFragment extends BaseMvpFragment<CollectionNotePresenter> implements ArticleFeedView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;

    public ArticleAdapter adapter = null;

    /**
     * One-based page of the most recent request.
     */
    public int page = 1;
    /**
     * Must be non-null before initData, because loadData calls type.equals and a null value throws
     * NullPointerException. Only "like" selects the liked list; any other value selects favorites.
     */
    public String type;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_child;
    }

    @Override
    public void initView(View view) {
        presenter = new CollectionNotePresenter();
        presenter.view = this;
        refreshLayout.setOnLoadMoreListener(new CollectionNoteLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new CollectionNoteRefreshListener(this));
        // Sets a minimum height of the screen height less 113 dp, as converted by AppHelper.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        adapter = new ArticleAdapter(getActivity(), false,1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        if(adapter != null){
            // Starts with an empty list so the adapter holds a non-null list before the first
            // response.
            adapter.articles = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    public void initData() {
        loadData(true);
    }

    @Override
    public void onArticlesLoadFailed() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes loadData's increment so a failed page is asked for again. A failure on page 4
        // sets page to 3, and the next load-more requests 4.
        if(page != 1) {
            page--;
        }
    }

    @Override
    public void showArticles(List<Article> articles) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (articles.size() > 0) {
            emptyLayout.hide();
            // A page of fewer than 10 articles is treated as the last one. A page of 10 or more
            // keeps load-more open.
            if (articles.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (page == 1) {
                // Page 1 swaps in the received list. Later pages append to that same list.
                adapter.articles = articles;
                adapter.notifyDataSetChanged();
            } else {
                adapter.articles.addAll(articles);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty page 1 shows the empty view. An empty later page leaves page advanced; only
            // onArticlesLoadFailed steps it back.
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


    /**
     * 刷新时加载第一页，否则加载下一页
     * @param isRefresh
     */
    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // The liked list is queried with a map of type and page, with page turned into a string.
        // For page 2 the map holds type=minute and page=2. Favorites pass the same two values as
        // separate arguments.
        if (type.equals("like")) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "minute");
            map.put("page", "" + page);
            CommonHelper.applyHeaders(presenter.api.listLikedArticles(map)).subscribe(new ListPageCallback(presenter));
        } else {
            // Each branch subscribes a different callback class, and both are given the presenter.
            CommonHelper.applyHeaders(presenter.api.listFavoriteArticles("minute", page)).subscribe(new PageListCallback(presenter));
        }
    }
}
