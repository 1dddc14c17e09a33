/*
 * Shows a paged, pull-to-refresh list of followed topics. initView links a FollowTopicPresenter
 * back to this view, attaches refresh and load-more listeners, and sets up an adapter with an
 * empty list. initData subscribes to two LiveEventBus keys and requests page 1. requestPage tracks
 * pageNumber and asks for 20 rows a page; the presenter's callback then leads to showTopics with
 * rows, or to onEmpty. Those two handlers end the refresh state and then replace the list, append
 * to it, or step the page back.
 */
package com.mellevo.acecamp.fragment;

import app.util.CommonHelper;
import app.contract.TopicListView;
import app.fragment.listener.FollowTopicFollowObserver;
import app.fragment.listener.FollowTopicRefreshListener;
import app.fragment.listener.FollowTopicLoadMoreListener;
import app.fragment.listener.FollowTopicUnfollowObserver;
import app.presenter.FollowTopicListCallback;
import app.presenter.FollowTopicPresenter;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowTopicAdapter;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FollowTopicFragment extends BaseMvpFragment<FollowTopicPresenter> implements
        TopicListView {
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Built in initView; showTopics replaces or extends its items list.
     */
    public FollowTopicAdapter topicAdapter = null;
    /**
     * Current page, starting at 1; requestPage changes it, and the result handlers use it to
     * decide between replace and append.
     */
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_child;
    }

    @Override
    public void initView(View view) {
        presenter = new FollowTopicPresenter();
        // Set before any request, so that the presenter's results reach this view.
        presenter.view = this;
        refreshLayout.setOnRefreshListener(new FollowTopicRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FollowTopicLoadMoreListener(this));

        // Screen height minus AppHelper.dpToPx of 113, used as the minimum height of the card
        // area, so a short list still keeps that height.
        int cardViewHeight = AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPx
                (getActivity(), 113.0F);
        lltCardView.setMinimumHeight(cardViewHeight);
        topicAdapter = new FollowTopicAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(topicAdapter);
        // An empty list gives the adapter something to count before the first page is loaded.
        if (null != topicAdapter) {
            topicAdapter.items = new ArrayList<>();
            topicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Observing with this fragment as owner binds both observers to its lifecycle.
        LiveEventBus.get("my_follow_topic", String.class)
                .observe(this, new FollowTopicFollowObserver(this));
        LiveEventBus.get("my_un_follow_topic", String.class)
                .observe(this, new FollowTopicUnfollowObserver(this));

        // Depends on initView having run, since requestPage dereferences presenter.api.
        requestPage(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment when nothing came back, so a retry asks for the same
        // page. For example, pageNumber 5 drops to 4, and the next load-more requests 5 again;
        // page 1 is never lowered.
        if (pageNumber != 1) {
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void showTopics(List<PointTopic> content) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (content.size() > 0) { //判断数据是否为空
            emptyLayout.hide();
            // Fewer than 10 rows is treated as the final page, showing the no-more-data state with
            // load-more still enabled; otherwise load-more is reset for another page.
            if (content.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 replaces the whole list; later pages add to the end of the rows already
            // shown.
            if (pageNumber == 1) {
                topicAdapter.items = content;
                topicAdapter.notifyDataSetChanged();
            } else {
                topicAdapter.items.addAll(content);
                topicAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the empty message and disables load-more. An empty later
            // page only marks the end of the data.
            if (pageNumber == 1) {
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

    @Override
    public void onLoadMore() {

    }

    /**
     * 页面请求
     */
    public final void requestPage(boolean refresh) {
        if (refresh) {
            pageNumber = 1;
        } else {
            // Load-more advances one page; onEmpty undoes this when nothing comes back.
            pageNumber++;
        }
        // Fetches the current page with a size of 20; the callback receives the presenter rather
        // than this fragment.
        CommonHelper.applyHeaders(presenter.api.listFollowingTopics(pageNumber, 20))
                .subscribe(new FollowTopicListCallback(presenter));
    }
}
