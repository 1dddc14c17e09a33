/*
 * Shows a paged, filterable list of events in a pull-to-refresh RecyclerView. initView creates the
 * presenter and an EventAdapter and wires the refresh and load-more listeners. initData subscribes
 * four LiveEventBus channels and requests page 1. loadData builds a request map from the page and
 * from filter selections saved in SpUtils, chosen by listType, then subscribes an
 * EventListObserver that holds the presenter. The page field, shared by loadData, showEvents and
 * onEmpty, decides whether results replace or extend the adapter's events.
 */
package com.mellevo.acecamp.fragment;

import app.contract.EventListView;
import app.fragment.listener.EventFragmentTab4Observer;
import app.fragment.listener.EventFragmentTabObserver;
import app.fragment.listener.EventRefreshListener;
import app.fragment.listener.EventLoadMoreListener;
import app.fragment.listener.EventScrollTopObserver;
import app.fragment.listener.EventTopScrollObserver;
import app.presenter.EventListObserver;
import app.presenter.EventListPresenter;
import app.storage.SpUtils;
import app.util.CommonHelper;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.EventAdapter;
import com.mellevo.acecamp.bean.Event;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventFragment extends BaseMvpFragment<EventListPresenter> implements
        EventListView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_child;
    }

    public int page = 1;
    /**
     * Read by loadData on every request, so a change takes effect on the next load.
     */
    public int listType;
    public EventAdapter adapter = null;
    /**
     * Filter selections last read in loadData. It may be null, which loadData treats like an empty
     * list.
     */
    public List<EventDropData> dropDataList = null;



    @Override
    public void initView(View view) {
        presenter = new EventListPresenter();
        presenter.view = this;
        refreshLayout.setOnLoadMoreListener(new EventLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new EventRefreshListener(this));
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        adapter = new EventAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        if(adapter != null){
            adapter.updateEvents(new ArrayList<>(), true);
        }
    }

    @Override
    public void initData() {
        // These observers use the fragment's own lifecycle rather than the view's, and each
        // channel carries an int.
        LiveEventBus.get("scroll_home_top_child",int.class).observe(this, new EventScrollTopObserver(this));
        LiveEventBus.get("scroll_research_top_child",int.class).observe(this, new EventTopScrollObserver(this));
        LiveEventBus.get("home_drop_or_clear",int.class).observe(this, new EventFragmentTab4Observer(this));
        LiveEventBus.get("research_drop_or_clear",int.class).observe(this, new EventFragmentTabObserver(this));
        loadData(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from loadData(false). A request for page 5 that ends here sets page
        // back to 4, so the next load-more asks for 5 again. Page 1 stays as it is.
        if(page != 1) {
            page--;
        }
    }

    @Override
    public void showEvents(List<Event> events) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (events.size() > 0) {
            emptyLayout.hide();
            // Fewer than 10 events means the last page.
            if (events.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (page == 1) {
                // Page 1 hands the list to updateEvents. Later pages append to adapter.events and
                // redraw.
                adapter.updateEvents(events, false);
            } else {
                adapter.events.addAll(events);
                adapter.notifyDataSetChanged();
            }

        } else {
            // An empty page 1 shows the empty view with load-more off. An empty later page shows
            // no more data and keeps page advanced.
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
     * 刷新时加载第一页，否则加载下一页
     * @param isRefresh
     */
    public final void loadData(boolean isRefresh) {
        // IdentityHashMap 允许同名参数多次出现
        Map<String, String> headerMap = new IdentityHashMap<>();
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // listType 1 adds self_employed=true and reads the research selections. Any other value
        // reads the home selections.
        if(listType == 1){
            headerMap.put("self_employed","true");
            dropDataList = SpUtils.getDefault().getList("research_drop_or_clear", EventDropData.class);
        }else{
            dropDataList = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);
        }

        if(dropDataList != null && dropDataList.size() > 0){
            for (EventDropData tempData : dropDataList) {
                // Entries with a null or empty selection list add nothing.
                if(tempData.getSelectId() != null && tempData.getSelectId().size() > 0){
                    for(String val : tempData.getSelectId()){
                        // A new String per put gives each value its own key object, because
                        // IdentityHashMap compares keys by reference. Reusing one instance would
                        // keep only the last value. For example, selections 1 and 2 under one key
                        // become two entries with that key.
                        headerMap.put(new String(tempData.getKey()),val);
                    }
                }
            }
        }
        headerMap.put("page",""+ page);
        CommonHelper.applyHeaders(presenter.api.listEvents(headerMap)).subscribe(new EventListObserver(presenter));
    }

}
