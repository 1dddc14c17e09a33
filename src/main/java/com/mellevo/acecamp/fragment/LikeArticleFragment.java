/*
 * Lists the user's liked or favourite articles page by page with pull-to-refresh and load-more.
 * The type field chooses the endpoint, and each request's result goes to a callback that holds the
 * presenter. The page field is shared between the request and result methods: page 1 replaces the
 * adapter's list, a higher page appends to it, and onEmpty undoes a page increment that brought
 * nothing. type must be set before initData, because initData requests the first page at once.
 */
package com.mellevo.acecamp.fragment;

import app.contract.LikeArticleView;
import app.fragment.listener.LikeArticleChangeObserver;
import app.fragment.listener.LikeArticleLoadMoreListener;
import app.fragment.listener.LikeArticleRefreshListener;
import app.presenter.ChangePresenter;
import app.presenter.LikedArticleListCallback;
import app.presenter.TypedListCallback;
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LikeArticleFragment extends BaseMvpFragment<ChangePresenter> implements LikeArticleView {

    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * 1-based number of the page last requested; showArticles treats 1 as a refresh.
     */
    public int page = 1;
    /**
     * Must be non-null before any request, because requestArticles calls equals on it. "like"
     * selects the liked-articles endpoint and any other value selects favourites.
     */
    public String type;
    public ArticleAdapter articleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_child;
    }

    @Override
    public void initView(View view) {
        presenter = new ChangePresenter();
        presenter.view = this;

        refreshLayout.setOnLoadMoreListener(new LikeArticleLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new LikeArticleRefreshListener(this));

        // Minimum height is the screen height minus 113dp in pixels, so the list area fills the
        // screen below that strip even when it is empty.
        int screenHeight = AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113);
        lltCardView.setMinimumHeight(screenHeight);

        articleAdapter = new ArticleAdapter(getActivity(), true, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(articleAdapter);

        // The adapter starts with an empty list so that showArticles can append to it on later
        // pages.
        if (articleAdapter != null) {
            articleAdapter.articles = new ArrayList<>();
            articleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initData() {
        // Observer tied to the fragment's lifecycle, listening for the "unlike_article" event.
        LiveEventBus.get("unlike_article", int.class)
                .observe(this, new LikeArticleChangeObserver(this));

        showLoading();
        requestArticles(true);
    }

    /**
     * Reloads from page 1, so it replaces the list instead of fetching the next page.
     */
    @Override
    public void onMore() {
        requestArticles(true);
    }

    /**
     * Fewer than 10 articles mark the last page: for example, 4 articles close load-more with "no
     * more data". On page 1 the list is replaced and an empty result shows the empty view with
     * load-more off. On later pages items are appended and an empty result only marks the end.
     */
    @Override
    public void showArticles(List<Article> articles) {
        hideLoading();
        refreshLayout.finishRefresh();

        if (articles.size() > 0) {
            emptyLayout.hide();
            if (articles.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (page == 1) {
                articleAdapter.articles = articles;
                articleAdapter.notifyDataSetChanged();
            } else {
                articleAdapter.articles.addAll(articles);
                articleAdapter.notifyDataSetChanged();
            }
        } else {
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
     * Steps page back so that the next load-more asks for the same page again. For example, a
     * load-more from 2 to 3 that ends here returns page to 2, and the next load-more requests 3
     * again; page 1 is never lowered.
     */
    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page != 1)
            page--;
    }

    /**
     * Refresh resets page to 1 and load-more increments it before the request, so page always
     * names the request in flight.
     */
    public final void requestArticles(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        if (type.equals("like")) {
            // The liked endpoint takes a map with type "original" and the page as a string (page 2
            // becomes "2"), while the favourites endpoint takes the same two values as separate
            // arguments.
            HashMap map = new HashMap<>();
            map.put("type", "original");
            map.put("page", "" + page);
            CommonHelper.applyHeaders(presenter.api.listLikedArticles(map)).subscribe(new LikedArticleListCallback(presenter));
        } else {
            CommonHelper.applyHeaders(presenter.api.listFavoriteArticles("original", page)).subscribe(new TypedListCallback(presenter));
        }

    }

}
