/*
 * Lists the articles the user liked, page by page, with pull-to-refresh and load-more. initView
 * wires the presenter, the refresh and load-more listeners, and an observer on the
 * "unlike_article" LiveEventBus channel. initData sets up the adapter and requests page 1. The
 * page field is shared state: loadPage resets or advances it before asking the presenter,
 * onLikedArticlesLoaded uses it to choose between replacing and appending, and onLoadFailed steps
 * it back.
 */
package com.mellevo.acecamp.ui;

import app.core.main.contract.MineLikeArticlesView;
import app.core.main.listener.LikeArticlesBackListener;
import app.core.main.listener.LoadMoreListener;
import app.core.main.listener.RefreshListener;
import app.core.main.listener.UnlikeObserver;
import app.core.main.presenter.MineLikeArticlesPresenter;

import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ArticleAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MineLikeArticlesActivity extends BaseMvpActivity<MineLikeArticlesPresenter> implements MineLikeArticlesView {
    public ArticleAdapter articleAdapter;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefresh;
    /**
     * This is the 1-based page last requested. Only loadPage and onLoadFailed change it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_like_article;
    }

    @Override
    public void initView() {
        presenter = new MineLikeArticlesPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new LikeArticlesBackListener(this));
        setHeaderTitle(getString(R.string.mine_likes_article));
        this.smartRefresh.setOnRefreshListener(new RefreshListener(this));
        this.smartRefresh.setOnLoadMoreListener(new LoadMoreListener(this));
        LiveEventBus.get("unlike_article", Integer.TYPE).observe(this, new UnlikeObserver(this));
    }

    @Override
    public void initData() {
        this.articleAdapter = new ArticleAdapter(this, true, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is the vertical orientation constant.
        linearLayoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.articleAdapter);
        // This showLoading is matched by hideLoading in both onLikedArticlesLoaded and
        // onLoadFailed.
        showLoading();
        presenter.getLikedArticles(this.page);
    }

    @Override
    public void onLikedArticlesLoaded(List<Article> list) {
        hideLoading();
        this.smartRefresh.finishRefresh();
        if (list.size() > 0) {
            // A page with fewer than 10 items is treated as the last one. For example, 7 items
            // mark no more data, while 10 items keep load-more open.
            if (list.size() < 10) {
                this.smartRefresh.setEnableLoadMore(true);
                this.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                this.smartRefresh.finishLoadMore();
                this.smartRefresh.setNoMoreData(false);
                this.smartRefresh.setEnableLoadMore(true);
            }
            if (this.page == 1) {
                // Page 1 stores the returned list object itself. Later pages addAll into it, so
                // that list must be mutable.
                this.articleAdapter.articles = list;
                this.articleAdapter.notifyDataSetChanged();
            } else {
                this.articleAdapter.articles.addAll(list);
                this.articleAdapter.notifyDataSetChanged();
            }
        } else if (this.page == 1) {
            this.emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
            this.emptyLayout.showEmpty();
            this.smartRefresh.finishLoadMore();
            this.smartRefresh.setNoMoreData(false);
            this.smartRefresh.setEnableLoadMore(false);
        } else {
            this.smartRefresh.setEnableLoadMore(true);
            this.smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadFailed() {
        // This rolls back the failed advance. If page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again. Page 1 stays at 1.
        if (this.page != 1) {
            this.page = this.page - 1;
        }
        hideLoading();
        this.smartRefresh.finishRefresh();
        this.smartRefresh.finishLoadMore();
        this.smartRefresh.setNoMoreData(false);
        this.smartRefresh.setEnableLoadMore(true);
    }

    @Override
    public void reload() {
        loadPage(true);
    }

    /**
     * With refresh true it restarts at page 1, otherwise it moves forward one page. The page is
     * updated before the request so the result handlers see the same page number.
     */
    public final void loadPage(boolean refresh) {
        if (refresh) {
            this.page = 1;
        } else {
            this.page++;
        }
        presenter.getLikedArticles(this.page);
    }
}
