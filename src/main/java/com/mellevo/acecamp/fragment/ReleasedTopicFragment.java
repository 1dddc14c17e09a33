/*
 * Shows a paged list of PointInfo items in the "passed" state, with a card of topic totals above
 * it. It follows the same flow as ReleasedPointFragment. initView sets up the presenter, the one
 * stats request and the list, and initData shows the loading state and asks for page 1.
 * requestPage moves pageIndex before each request, and onEmpty steps it back. Unlike that
 * fragment, it registers no event-bus observers.
 */
package com.mellevo.acecamp.fragment;

import app.util.CommonHelper;
import app.contract.PointStatsDetailView;
import app.fragment.listener.ReleasedTopicLoadMoreListener;
import app.fragment.listener.ReleasedTopicPullRefreshListener;
import app.presenter.MineCountCallback;
import app.presenter.PageListPresenter;
import app.util2.AppHelper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ReleasedTopicAdapter;
import com.mellevo.acecamp.bean.MineCountStats;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReleasedTopicFragment extends BaseMvpFragment<PageListPresenter> implements PointStatsDetailView {

    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.llt_num)
    public LinearLayout llt_num;
    @BindView(R.id.tv_read_num)
    public TextView tv_read_num;
    @BindView(R.id.tv_comment_num)
    public TextView tv_comment_num;
    @BindView(R.id.tv_point_num)
    public TextView tv_point_num;
    @BindView(R.id.tv_event_num)
    public TextView tv_event_num;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Its points list holds every loaded page: it is replaced on page 1 and appended to on later
     * pages.
     */
    public ReleasedTopicAdapter adapter = null;
    /**
     * Page last requested, starting at 1; requestPage(false) raises it and onEmpty lowers it
     * again.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_released_topic;
    }

    @Override
    public void initView(View view) {
        presenter = new PageListPresenter();
        presenter.view = this;
        llt_num.setVisibility(View.VISIBLE);
        // The topic stats request is made once here, with headers added; the counts land in
        // showMineCountStats.
        CommonHelper.applyHeaders(presenter.api.getTopicStats()).subscribe(new MineCountCallback(presenter));
        refreshLayout.setOnRefreshListener(new ReleasedTopicPullRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ReleasedTopicLoadMoreListener(this));
        // Card height is held to at least the screen height minus 113dp: on a 2000px screen at
        // density 3, that leaves 2000 - 339 = 1661px.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        adapter = new ReleasedTopicAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Always true here; it seeds an empty list so the adapter has data before the first page
        // arrives.
        if (adapter != null) {
            adapter.points = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Loading shows until showPoints or onEmpty runs.
        showLoading();
        requestPage(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Reverts an empty load-more: with pageIndex 4 it becomes 3, so the next load-more asks
        // for page 4 again.
        if (pageIndex != 1)
            pageIndex--;
    }

    @Override
    public void showPoints(List<PointInfo> pointList) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (pointList.size() > 0) {
            emptyLayout.hide();
            // Fewer than 10 items marks the last page; 10 or more leaves load-more available.
            if (pointList.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // The first page replaces the adapter list with the received list object; later pages
            // are added into it.
            if (pageIndex == 1) {
                adapter.points = pointList;
                adapter.notifyDataSetChanged();
            } else {
                adapter.points.addAll(pointList);
                adapter.notifyDataSetChanged();
            }
        } else {
            // With nothing on page 1, the empty view appears and load-more is turned off; on later
            // pages the footer shows there is no more data.
            if (pageIndex == 1) {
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
        // Restarts from the first page after a refresh.
        requestPage(true);
    }

    @Override
    public void showPoint(PointInfo pointInfo) {
        // The extra key follows the state: "passed" items go as "append_parent", others as
        // "pointInfo".
        if (pointInfo.getState().equals("passed")) {
            startActivity(new Intent(getActivity(), AppendPointActivity.class).putExtra("append_parent", pointInfo));
        } else {
            startActivity(new Intent(getActivity(), AppendPointActivity.class).putExtra("pointInfo", pointInfo));
        }
    }

    /**
     * true restarts at page 1 and false moves to the next page; loadPageList is always asked for
     * "passed" items.
     */
    public final void requestPage(boolean isRefresh) {
        //isRefresh: 是否刷新，传false为加载更多
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        presenter.loadPageList("passed", pageIndex);
    }

    @Override
    public void showMineCountStats(MineCountStats stats) {
        // Null stats keep whatever counts are already shown.
        if (stats != null) {
            tv_read_num.setText(stats.getView_count());
            tv_comment_num.setText(stats.getTopic_comment_count());
            tv_point_num.setText(stats.getOpinion_count());
            tv_event_num.setText(stats.getEvent_count());
        }
    }

}
