/*
 * Shows the signed-in user's topic comments as a paged list with pull-to-refresh and load-more.
 * initView creates the presenter, hides the count row, sizes the card container and attaches the
 * adapter with an empty list. initData subscribes to a delete event and loads page 1. loadData
 * requests a page through the presenter's api and hands the result to a callback built on the
 * presenter. showComments and onEmpty then update the adapter, the refresh layout and the shared
 * page counter.
 */
package com.mellevo.acecamp.fragment;

import app.util2.AppHelper;

import app.contract.CommentListView;
import app.fragment.listener.AttendTopicCommentDeleteObserver;
import app.fragment.listener.AttendTopicRefreshListener;
import app.fragment.listener.AttendTopicLoadMoreListener;
import app.presenter.TopicCommentListCallback;
import app.presenter.ListApiHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.AttendTopicAdapter;
import com.mellevo.acecamp.bean.LatestComment;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import app.util.CommonHelper;

/**
 * 参与的讨论
 */
public class AttendTopicFragment extends BaseMvpFragment<ListApiHolder> implements CommentListView {
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.llt_num)
    public LinearLayout llt_num;
    public AttendTopicAdapter adapter = null;
    /**
     * One-based page number. loadData raises it before a load-more request, and onEmpty rolls it
     * back if that request fails.
     */
    public int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_released_point;
    }

    @Override
    public void initView(View view) {
        // Created here because loadData reads presenter.api, so initView has to run before
        // initData.
        presenter = new ListApiHolder();
        presenter.view = this;
        llt_num.setVisibility(View.GONE);
        refreshLayout.setOnLoadMoreListener(new AttendTopicLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new AttendTopicRefreshListener(this));
        // Minimum height is the screen height less 113 dp in pixels. For example, on a 2000 px
        // screen where 113 dp comes to 339 px, it is 1661 px.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPx(getActivity(), 113.0F));
        adapter = new AttendTopicAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Gives the adapter a non-null list before the first response arrives.
        adapter.comments = new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Observed for as long as this fragment's lifecycle allows.
        LiveEventBus
                .get("released_delete_post", String.class)
                .observe(this, new AttendTopicCommentDeleteObserver(this));
        // Starts at page 1 without calling showLoading first.
        loadData(true);
    }


    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For example, a failed request for page 2 puts page back to 1, so the next load-more
        // retries page 2.
        if (page != 1) {
            page--;
        }
    }

    @Override
    public void showComments(List<LatestComment> latestComments) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (latestComments.size() > 0) {
            emptyLayout.hide();
            // Fewer than 10 comments is taken as the final page, and 10 or more leaves load-more
            // open.
            if (latestComments.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (page == 1) {
                // Page 1 swaps in the received list, and later pages append to it, so it must be
                // mutable.
                adapter.comments = latestComments;
                adapter.notifyDataSetChanged();
            } else {
                adapter.comments.addAll(latestComments);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the empty view and disables load-more. An empty later page
            // only marks the end.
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

    @Override
    public void onRefreshComplete() {
        loadData(true);
    }

    public final void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        // Only the page number is sent, with no filters.
        CommonHelper.applyHeaders(presenter.api.listMyTopicComments(page)).subscribe(new TopicCommentListCallback(presenter));
    }

}
