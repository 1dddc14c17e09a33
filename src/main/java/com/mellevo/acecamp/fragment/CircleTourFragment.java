/*
 * Shows a paged list of tours in a pull-to-refresh RecyclerView and keeps a page counter in step
 * with requests. initView creates the presenter, gives it this fragment as its view, wires the
 * refresh and load-more listeners and sets up the adapter. initData subscribes two LiveEventBus
 * channels keyed by circleType and requests page 1. loadData sends the request through
 * presenter.apiService to a TourListObserver that holds the presenter. The shared page field
 * decides in showTours whether results replace or extend adapter.tours, and onEmpty steps it back.
 */
package com.mellevo.acecamp.fragment;

import app.contract.TourView;
import app.fragment.listener.CircleTourRefreshListener;
import app.fragment.listener.CircleTourRefreshDoneObserver;
import app.fragment.listener.CircleTourLoadMoreListener;
import app.fragment.listener.CircleTourRefreshObserver;
import app.presenter.CircleTourPresenter;
import app.presenter.TourListObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.TourAdapter;
import com.mellevo.acecamp.bean.TourInfo;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CircleTourFragment extends BaseMvpFragment<CircleTourPresenter> implements TourView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;


    public TourAdapter adapter = null;


    /**
     * One-based page of the latest request. loadData sets or advances it, and onEmpty undoes an
     * advance.
     */
    public int page = 1;

    /**
     * Appended to both LiveEventBus keys in initData, so it must be set before initData runs for
     * the keys to match.
     */
    public int circleType = 0;
    public int tabType;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_child;
    }

    @Override
    public void initView(View view) {
        presenter = new CircleTourPresenter();
        presenter.view = this;
        refreshLayout.setOnRefreshListener(new CircleTourRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CircleTourLoadMoreListener(this));
        // Minimum height is the screen height less 113 dp as converted by AppHelper. For example,
        // a 2000 px screen with a 339 px conversion gives 1661 px.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        adapter = new TourAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        if(adapter != null){
            adapter.tours = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initData() {
        // Both observers are tied to the view lifecycle, so they stop receiving once the view is
        // destroyed. The second key is plain concatenation: circleType 2 gives LoadMoreListener2.
        LiveEventBus.get(CommonHelper.newBuilderWith("requestCardCircleDrop").append(circleType).toString()).observe(getViewLifecycleOwner(), new CircleTourRefreshObserver(this));
        LiveEventBus.get("LoadMoreListener"+circleType).observe(getViewLifecycleOwner(), new CircleTourRefreshDoneObserver(this));
        loadData(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from loadData(false). If a request for page 3 ends here, page goes
        // back to 2, so the next load-more asks for 3 again. Page 1 is never lowered.
        if(page != 1) {
            page--;
        }
    }

    @Override
    public void showTours(List<TourInfo> tourInfos) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (tourInfos.size() > 0) {
            emptyLayout.hide();
            // Fewer than 10 items is treated as the last page: load-more stays enabled, but the
            // footer shows no more data.
            if (tourInfos.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }

            if (page == 1) {
                // Page 1 swaps in the received list. Later pages append to that same list.
                adapter.tours = tourInfos;
                adapter.notifyDataSetChanged();
            } else {
                adapter.tours.addAll(tourInfos);
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // An empty page 1 shows the empty view and turns load-more off. An empty later page marks
        // no more data and leaves page advanced.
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

        CommonHelper.applyHeaders(presenter.apiService.listTournaments(page)).subscribe(new TourListObserver(presenter));

    }
}
