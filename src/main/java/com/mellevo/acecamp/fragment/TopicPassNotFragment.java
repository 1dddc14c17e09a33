/*
 * Lists the user's topics with status "not_passed" page by page, with pull-to-refresh and
 * load-more provided by SmartRefreshLayout. requestTopics sets page and calls the presenter's
 * loadPageList, and showPoints or onEmpty then ends the refresh and load-more indicators and
 * decides whether more can load. initData subscribes to four LiveEventBus channels whose observers
 * get this fragment, and onRefreshComplete reloads from page 1. showPoint opens
 * CreateTopicActivity with the chosen point.
 */
package com.mellevo.acecamp.fragment;

import app.contract.PointStatsDetailView;
import app.fragment.listener.PassNotObserver;
import app.fragment.listener.TopicPassRefreshListener;
import app.fragment.listener.TopicPassObserver;
import app.fragment.listener.TopicPassLoadMoreListener;
import app.fragment.listener.TopicPassRecallObserver;
import app.fragment.listener.TopicPassEditObserver;
import app.presenter.PageListPresenter;
import app.util2.AppHelper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ReleasedTopicAdapter;
import com.mellevo.acecamp.bean.MineCountStats;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.CreateTopicActivity;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicPassNotFragment extends BaseMvpFragment<PageListPresenter> implements PointStatsDetailView {

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.llt_num)
    public LinearLayout llt_num;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ReleasedTopicAdapter adapter = null;

    /**
     * Counts from 1, and showPoints reads it to choose between replacing and appending, so it must
     * match the request that produced the result.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_released_point;
    }

    @Override
    public void initView(View view) {
        presenter = new PageListPresenter();
        presenter.view = this;
        // The count row of the shared layout is hidden here.
        llt_num.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(new TopicPassRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new TopicPassLoadMoreListener(this));
        // The minimum height is the screen height less 113dp; for example, on a 2000px screen at
        // 3x density it is 2000 − 339 = 1661px.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) -
                AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        adapter = new ReleasedTopicAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            // Starts with an empty list that can grow, so appends on later pages have a list to
            // extend.
            adapter.points = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Observers are tied to the fragment's lifecycle rather than the view's, and they are
        // added once per initData call.
        LiveEventBus.get("refresh_pass_not_topic_list").observe(this, new TopicPassObserver(this));
        LiveEventBus.get("released_delete_topic", String.class).observe(this, new PassNotObserver(this));
        LiveEventBus.get("released_recall_topic", String.class).observe(this, new TopicPassRecallObserver(this));
        LiveEventBus.get("released_edit_topic", String.class).observe(this, new TopicPassEditObserver(this));
        requestTopics(true);
    }

    @Override
    public void onEmpty() {
        // Both indicators are stopped so that neither keeps spinning after a failed load, and a
        // failed load-more steps page back so it can be retried.
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page != 1) {
            page = page - 1;
        }
    }

    /**
     * Has no body, because count stats are not shown in this list.
     */
    @Override
    public void showMineCountStats(MineCountStats mineCountStats) {
    }

    @Override
    public void showPoints(List<PointInfo> points) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (points.size() > 0) {
            emptyLayout.hide();
            // Fewer than 10 items means the last page, so load-more reports no more data; a full
            // page clears that flag so the next page can load.
            if (points.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 uses the passed list itself as the adapter's list, and later pages append to
            // it.
            if (page == 1) {
                adapter.points = points;
                adapter.notifyDataSetChanged();
            } else {
                adapter.points.addAll(points);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the empty message and turns load-more off, while the
            // no-more flag is cleared for a later refresh.
            if (page == 1) {
                emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
                emptyLayout.showEmpty();
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                // An empty later page keeps the items shown and marks that there is no more data;
                // page is not stepped back here.
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onRefreshComplete() {
        requestTopics(true);
    }

    @Override
    public void showPoint(PointInfo pointInfo) {
        startActivity(new Intent(getActivity(), CreateTopicActivity.class).putExtra("pointInfo", pointInfo));
    }

    public final void requestTopics(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // "not_passed" selects the status of the topics to list.
        presenter.loadPageList("not_passed", page);
    }
}
