/*
 * Shows a paged list of points in the "passed" state below a card of the user's count totals.
 * initView creates the presenter, sends the one stats request and sets up the list. initData
 * registers two event-bus observers, shows the loading state and asks for page 1. requestPage
 * moves pageIndex and asks the presenter for that page. The PointStatsView callbacks then handle
 * the reply: showPoints replaces or appends to the adapter's list, and onEmpty steps pageIndex
 * back. Pull-to-refresh and load-more go through listener objects that hold this fragment.
 */
package com.mellevo.acecamp.fragment;

import app.util.CommonHelper;
import app.contract.PointStatsView;
import app.fragment.listener.ReleasedPointRefreshListener;
import app.fragment.listener.ReleasedPointObserver;
import app.fragment.listener.ReleasedPointLoadMoreListener;
import app.fragment.listener.ReleasedPointDeleteObserver;
import app.presenter.MineStatsCallback;
import app.presenter.PointStatsPresenter;
import app.util2.AppHelper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ReleasedPointAdapter;
import com.mellevo.acecamp.bean.MineCountStats;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReleasedPointFragment extends BaseMvpFragment<PointStatsPresenter> implements PointStatsView {

    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.llt_num)
    public LinearLayout llt_num;
    @BindView(R.id.tv_read_num)
    public TextView tv_read_num;
    @BindView(R.id.tv_agree_num)
    public TextView tv_agree_num;
    @BindView(R.id.tv_disagree_num)
    public TextView tv_disagree_num;
    @BindView(R.id.tv_comment_num)
    public TextView tv_comment_num;
    @BindView(R.id.tv_collection_num)
    public TextView tv_collection_num;
    @BindView(R.id.tv_reward_num)
    public TextView tv_reward_num;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Holds the list on screen; its points list is replaced on page 1 and appended to on later
     * pages.
     */
    public ReleasedPointAdapter adapter = null;

    /**
     * 1-based page number. requestPage changes it before the request goes out, so it names the
     * page last asked for; onEmpty walks it back by one when that page brings nothing.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_released_point;
    }

    @Override
    public void initView(View view) {
        presenter = new PointStatsPresenter();
        // Links the presenter back to this fragment before any request is sent below.
        presenter.view = this;
        llt_num.setVisibility(View.VISIBLE);
        // Stats are fetched once each time the view is created, with headers added by
        // applyHeaders; the totals are drawn in showMineCountStats.
        CommonHelper.applyHeaders(presenter.api.getPointStats()).subscribe(new MineStatsCallback(presenter));
        refreshLayout.setOnRefreshListener(new ReleasedPointRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ReleasedPointLoadMoreListener(this));
        // Minimum card height is the screen height less 113dp in pixels, truncated: on a 2000px
        // screen at density 3, 113dp is 339px, which gives 1661px.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        adapter = new ReleasedPointAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter was just created, so this always runs and gives it an empty list, so nothing
        // reads a null list before the first page arrives.
        if (adapter != null) {
            adapter.points = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Both observers are bound to this fragment's lifecycle, so events reach it only while it
        // is active and stop when it is destroyed.
        LiveEventBus.get("released_append_point", String.class).observe(this, new ReleasedPointObserver(this));
        LiveEventBus.get("released_delete_point", String.class).observe(this, new ReleasedPointDeleteObserver(this));
        // The loading view stays until showPoints or onEmpty hides it.
        showLoading();
        requestPage(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment made for a load-more, so the next one asks for the same page again.
        // For example, if page 3 brings nothing, pageIndex drops to 2 and the next load-more
        // requests 3 again. Page 1 is never lowered to 0.
        if (pageIndex != 1)
            pageIndex--;
    }

    @Override
    public void showPoints(List<PointInfo> pointList) {
        hideLoading();
        refreshLayout.finishRefresh();
        // A page of fewer than 10 items is taken as the last: 7 items show the no-more-data
        // footer, while 10 keep load-more open.
        if (pointList.size() > 0) {
            emptyLayout.hide();
            if (pointList.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 takes the received list object itself, not a copy; later pages are added to
            // that same list, so page 2 items end up in the list that page 1 delivered.
            if (pageIndex == 1) {
                adapter.points = pointList;
                adapter.notifyDataSetChanged();
            } else {
                adapter.points.addAll(pointList);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the empty message and turns load-more off; an empty later
            // page only marks the end of the data.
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
        // A finished refresh reloads from page 1 and drops the current page count.
        requestPage(true);
    }

    @Override
    public void showPoint(PointInfo pointInfo) {
        // Passed points open the append screen with the point as the "append_parent" extra; points
        // in any other state go under the "pointInfo" extra.
        if (pointInfo.getState().equals("passed")) {
            startActivity(new Intent(getActivity(), AppendPointActivity.class).putExtra("append_parent", pointInfo));
        } else {
            startActivity(new Intent(getActivity(), AppendPointActivity.class).putExtra("pointInfo", pointInfo));
        }
    }

    /**
     * Pass true to restart at page 1 or false to fetch the next page; the request always asks for
     * the "passed" state.
     */
    public final void requestPage(boolean isRefresh) {
        //isRefresh: 是否刷新，传false为加载更多
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        presenter.loadPointList("passed", pageIndex);
    }

    @Override
    public void showMineCountStats(MineCountStats stats) {
        // A null result leaves the previous counts on screen.
        if (stats != null) {
            tv_read_num.setText(stats.getView_count());
            tv_agree_num.setText(stats.getLike_count());
            tv_disagree_num.setText(stats.getDislike_count());
            tv_comment_num.setText(stats.getComment_count());
            tv_collection_num.setText(stats.getFavorite_count());
            tv_reward_num.setText(stats.getGift());
        }
    }

}
