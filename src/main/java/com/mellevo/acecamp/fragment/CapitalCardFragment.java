/*
 * Shows a paged list of events as one tab inside a CustomViewPager. initView creates the presenter
 * and adapter and registers the root view with the pager under tabIndex; initData subscribes to
 * search, filter and load-more messages on LiveEventBus and starts the first load. loadEvents
 * builds the query from dropData, dictChild, searchName and page, and hands the request to
 * EventListObserver; this fragment implements showEvents and onEmpty from EventListView. Those two
 * adjust page, the empty-state view and a per-tab SpUtils value, and post finish messages carrying
 * tabIndex.
 */
package com.mellevo.acecamp.fragment;

import app.util2.AppHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.storage.SpUtils;
import app.contract.EventListView;
import app.module.main.observer.DropObserver;
import app.module.main.observer.LoadMoreObserver;
import app.module.main.observer.SearchObserver;
import app.presenter.EventListObserver;
import app.presenter.EventListPresenter;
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
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.widget.CustomViewPager;
import com.mellevo.common.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import app.util.CommonHelper;

public class CapitalCardFragment extends BaseMvpFragment<EventListPresenter> implements EventListView {

    public EventAdapter eventAdapter = null;
    /**
     * Must be assigned before initView; if it is null, initView returns after creating the
     * presenter, eventAdapter stays null and showEvents does nothing.
     */
    public CustomViewPager viewPager = null;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.cardRecycleView)
    public RecyclerView cardRecycleView;
    @BindView(R.id.lltNoContent)
    public LinearLayout lltNoContent;

    /**
     * Filter selections; each entry with selected ids adds one query parameter per id under its
     * key.
     */
    public List<EventDropData> dropData = null;
    public String searchName = "";
    public DictChild dictChild;
    /**
     * Identifies this tab in viewPager.childViews, in the load-more channel name, in the posted
     * finish messages and in the EventTab storage key.
     */
    public int tabIndex = 0;
    /**
     * Starts at 1; it is raised before a load-more request and lowered again by onEmpty.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capital_card;
    }

    @Override
    public void initView(View view) {
        this.presenter = new EventListPresenter();
        this.presenter.view = this;
        if (viewPager == null) return;
        viewPager.childViews.put(tabIndex, view);
        lltCardView.setMinimumHeight(getActivity().getResources().getDisplayMetrics().heightPixels - AppHelper.dpToPx(getActivity(), 113f));
        eventAdapter = new EventAdapter( getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cardRecycleView.setLayoutManager(linearLayoutManager);
        cardRecycleView.setAdapter(eventAdapter);
        if (eventAdapter != null)
            eventAdapter.updateEvents(new ArrayList<>(), true);

    }


    @Override
    public void initData() {
        LiveEventBus.get("requestCardEventsSearch", String.class).observe(getViewLifecycleOwner(), new SearchObserver(this));
        LiveEventBus.get("requestCardEventsDrop").observe(getViewLifecycleOwner(), new DropObserver(this));
        // The channel name ends with tabIndex, so tab 2 listens on "LoadMoreListener2" and reacts
        // only to its own load-more requests.
        LiveEventBus.get("LoadMoreListener" + tabIndex).observe(getViewLifecycleOwner(), new LoadMoreObserver(this));
        loadEvents(true);
    }

    public final void loadEvents(boolean isRefresh) {
        // A refresh resets to page 1, and a load-more asks for the next page, so page 3 becomes 4.
        if (isRefresh)
            page = 1;
        else page += 1;
        // IdentityHashMap with distinct String instances lets one filter key carry several values
        Map<String, String> data = new IdentityHashMap<>();
        if (dropData != null && dropData.size() > 0) {
            for (EventDropData event : dropData) {
                // Filters with a null or empty selection add nothing to the query.
                if (event.getSelectId() == null || event.getSelectId().size() <= 0) continue;
                for (String id : event.getSelectId()) {
                    // With ids 1 and 2 under key k, two distinct key objects are created, so the
                    // query carries k=1 and k=2 instead of the second overwriting the first.
                    data.put(new String(event.getKey()), id);
                }
            }
        }
        // An empty string is sent when no dictionary child or id is set.
        data.put("event_type_group_id", dictChild != null && dictChild.getId() != null ? dictChild.getId() : "");
        data.put("name", searchName);
        data.put("page", page + "");
        CommonHelper.applyHeaders(this.presenter.api.listEvents(data)).subscribe(new EventListObserver(this.presenter));
    }

    @Override
    public void onEmpty() {
        // On a later page, page is lowered again so the next load-more asks for the same number;
        // page 1 is never lowered.
        if (page != 1)
            page -= 1;
        // Both finish messages carry tabIndex so receivers can tell which tab has ended.
        LiveEventBus.get("requestEventFinish").post(tabIndex);
        LiveEventBus.get("finishLoadMoreEvent").post(tabIndex);
    }

    @Override
    public void showEvents(List<Event> events) {
        if (eventAdapter == null) return;
        LiveEventBus.get("requestEventFinish").post(tabIndex);
        if (events.size() > 0) {
            lltNoContent.setVisibility(View.GONE);
            // Fewer than 10 events stores 2 under "EventTab" plus tabIndex and 10 or more stores
            // 0, so 7 events on tab 0 writes EventTab0 = 2.
            if (events.size() < 10) {
                SpUtils.getDefault().putInt(CommonHelper.newBuilderWith("EventTab").append(tabIndex).toString(), 2);
            } else {
                SpUtils.getDefault().putInt(CommonHelper.newBuilderWith("EventTab").append(tabIndex).toString(), 0);
            }
            LiveEventBus.get("finishLoadMoreEvent").post(tabIndex);
            // Page 1 replaces the adapter's list; later pages append to eventAdapter.events and
            // refresh the whole list.
            if (page == 1) {
                if (eventAdapter != null) {
                    eventAdapter.updateEvents(events, false);
                }
            } else {
                if (eventAdapter != null) {
                    eventAdapter.events.addAll(events);
                    eventAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // An empty first page stores 1, shows lltNoContent and clears the list; an empty later
            // page keeps the rows already shown, hides lltNoContent and stores 2.
            if (page == 1) {
                SpUtils.getDefault().putInt(CommonHelper.newBuilderWith("EventTab").append(tabIndex).toString(), 1);
                lltNoContent.setVisibility(View.VISIBLE);
                if (eventAdapter != null) {
                    eventAdapter.updateEvents(new ArrayList<>(), false);
                }
            } else {
                SpUtils.getDefault().putInt(CommonHelper.newBuilderWith("EventTab").append(tabIndex).toString(), 2);
                lltNoContent.setVisibility(View.GONE);
            }
            LiveEventBus.get("finishLoadMoreEvent").post(tabIndex);
        }
    }
}
