/*
 * Shows a paged list of locations in a vertical RecyclerView, with pull-to-refresh and load-more,
 * and marks the entry whose id came in the launching intent. initView creates the presenter and
 * attaches the refresh and load-more listeners, and initData builds the adapter and asks for page
 * 1. loadData requests pages of 20. Results come back through the LocationView callbacks
 * showLocations and onEmpty. Those two read the shared page field to decide whether to replace or
 * append items and whether load-more stays enabled, so page must still match the request in flight
 * when they run.
 */
package com.mellevo.acecamp.ui;

import app.contract.LocationView;
import app.presenter.ListLoadCallback;
import app.presenter.ResultListApiPresenter;
import app.ui.listener2.FinishClickListener;
import app.ui.listener2.LocationItemClickListener;
import app.ui.listener2.SelectLocationRefreshListener;
import app.ui.listener2.SelectLocationLoadMoreListener;
import app.util.CommonHelper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.LocationAdapter;
import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 选择地址
 */
public class SelectLocationActivity extends BaseMvpActivity<ResultListApiPresenter> implements LocationView {

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefresh;

    public LocationAdapter adapter = null;

    /**
     * Read from the intent extra "id" and 0 when that extra is absent; it is given to the adapter
     * as selectedId only when page 1 arrives.
     */
    public int categoryId = 0;
    /**
     * Page numbers start at 1. loadData changes this before each request, and showLocations and
     * onEmpty read it afterwards.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    public void initView() {

        presenter = new ResultListApiPresenter();
        // The presenter gets this view before any request is made, so the callbacks have a target.
        presenter.view = this;

        setHeaderLeftClickListener(new FinishClickListener(this));

        smartRefresh.setOnRefreshListener(new SelectLocationRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new SelectLocationLoadMoreListener(this));

        categoryId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initData() {
        adapter = new LocationAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The selection listener is attached before the first load, so items can be tapped as soon
        // as they appear.
        adapter.selectionListener = new LocationItemClickListener(this);

        // The loading indicator shown here is hidden again by showLocations or onEmpty.
        showLoading();
        loadData(true);
    }



    /**
     * A refresh resets page to 1; a load-more moves it on by one, so page 2 becomes 3. The page
     * size of 20 must match the threshold of 20 in showLocations.
     */
    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        CommonHelper.applyHeaders(presenter.apiService.listRegions(1, page, 20))
                .subscribe(new ListLoadCallback(presenter));
    }

    @Override
    public void showLocations(List<Location> locations) {
        hideLoading();
        smartRefresh.finishRefresh();
        // A non-empty page hides the empty view, then sets the load-more state and the list
        // contents.
        if (locations.size() > 0) {
            emptyLayout.hide();
            // A short page marks the end of the data: for example, 12 items is fewer than 20, so
            // the footer shows "no more data". A full page of 20 leaves load-more open.
            if (locations.size() < 20) {
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
                smartRefresh.setNoMoreData(false);
                smartRefresh.setEnableLoadMore(true);
            }

            if (page == 1) {
                // The adapter keeps this list object itself, and later pages addAll into it, so it
                // has to be a mutable list.
                adapter.locations = locations;
                adapter.selectedId = categoryId;
                adapter.notifyDataSetChanged();
            } else {
                adapter.locations.addAll(locations);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page means there is nothing at all. Load-more is disabled and the
            // empty message is shown.
            if (page == 1) {
                smartRefresh.finishLoadMore();
                smartRefresh.setNoMoreData(false);
                smartRefresh.setEnableLoadMore(false);
                emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
                emptyLayout.showEmpty();
            } else {
                // An empty later page keeps the items already shown and only marks the end of the
                // data.
                emptyLayout.hide();
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onEmpty() {
        // This rolls back the increment made by loadData, so the next load-more asks for the same
        // page again. For example, page 3 fails, page drops back to 2, and the next scroll
        // requests 3 again. Page 1 is never lowered.
        if (page != 1) {
            page--;
        }
        hideLoading();
        // Both spinners are stopped and load-more is re-enabled, so the user can retry.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        smartRefresh.setNoMoreData(false);
        smartRefresh.setEnableLoadMore(true);
    }
}
