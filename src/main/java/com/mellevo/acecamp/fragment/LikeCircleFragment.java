/*
 * Lists points the user has liked, page by page, in a scrolling card area. initView creates the
 * presenter, listeners and an adapter with an empty list; initData requests page 1. Results reach
 * showPoints or onEmpty, which read the shared page field to decide between replacing and
 * appending. No loader is shown for the first request.
 */
package com.mellevo.acecamp.fragment;

import app.contract.PointListView;
import app.fragment.listener.LikeCircleLoadMoreListener;
import app.fragment.listener.LikeCircleRefreshListener;
import app.presenter.LikeCirclePresenter;
import app.presenter.LikedPointListCallback;
import app.util.CommonHelper;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.UserPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LikeCircleFragment extends BaseMvpFragment<LikeCirclePresenter> implements PointListView {

    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Assigned in initView; showPoints needs it set before the first result arrives.
     */
    public UserPointAdapter pointAdapter = null;
    /**
     * 1-based page of the request in flight; 1 means the list is replaced rather than extended.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_child;
    }

    @Override
    public void initView(View view) {
        presenter = new LikeCirclePresenter();
        presenter.view = this;

        refreshLayout.setOnLoadMoreListener(new LikeCircleLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new LikeCircleRefreshListener(this));

        // Card minimum height is the screen height minus 113dp in pixels, so the empty view still
        // fills the visible area.
        int screenHeight = AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113);
        lltCardView.setMinimumHeight(screenHeight);

        pointAdapter = new UserPointAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(pointAdapter);

        // An empty starting list lets the append path in showPoints work on later pages.
        if (pointAdapter != null) {
            pointAdapter.points = new ArrayList<>();
            pointAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initData() {
        requestPoints(true);
    }

    /**
     * A page with fewer than 10 points is the last one: for example, 9 points close load-more with
     * "no more data", and 10 leave it open. An empty page 1 shows the empty view and turns
     * load-more off.
     */
    @Override
    public void showPoints(List<PointInfo> points) {
        hideLoading();
        refreshLayout.finishRefresh();

        if (points.size() > 0) {
            emptyLayout.hide();
            if (points.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (page == 1) {
                // The adapter takes over the received list instance; later pages are added into
                // it.
                pointAdapter.points = points;
                pointAdapter.notifyDataSetChanged();
            } else {
                pointAdapter.points.addAll(points);
                pointAdapter.notifyDataSetChanged();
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
     * Undoes the increment of a failed load-more, so page 3 drops back to 2 and the next load-more
     * retries 3; page 1 stays as it is.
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
     * Refresh resets page to 1 and load-more increments it, before the request is sent.
     */
    public final void requestPoints(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        CommonHelper.applyHeaders(presenter.api.listLikedPoints(page)).subscribe(new LikedPointListCallback(presenter));
    }

}
