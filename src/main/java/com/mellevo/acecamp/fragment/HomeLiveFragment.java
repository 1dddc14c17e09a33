/*
 * Shows a paged list of live feed items with pull-to-refresh, load-more, an empty state and an
 * open-VIP bar. requestData builds the query from a cursor and the stored home filters, then sends
 * it through the presenter. The presenter calls back showRecommends or onEmpty. The cursor field
 * is shared between requesting and showing. A null cursor means a first page that replaces the
 * list, and a set cursor means a page that is appended. Event-bus observers and refresh listeners
 * receive the fragment so they can act on it.
 */
package com.mellevo.acecamp.fragment;

import app.storage.SpUtils;
import app.constant.AppConstants;
import app.contract.RecommendListView;
import app.fragment.listener.HomeLiveRefreshListener;
import app.fragment.listener.HomeLiveLoadMoreListener;
import app.fragment.listener.HomeLiveRefreshObserver;
import app.fragment.listener.HomeLiveScrollObserver;
import app.fragment.listener.HomeLiveStatusObserver;
import app.fragment.listener.HomeLiveTabScrollObserver;
import app.fragment.listener.HomeLiveTryVipClickListener;
import app.fragment.listener.HomeLiveTypeObserver;
import app.presenter.ListRefreshCallback;
import app.presenter.OrderApiHolder;
import app.util2.AppHelper;
import app.util.CommonHelper;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.HomeLiveAdapter;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class HomeLiveFragment extends BaseMvpFragment<OrderApiHolder> implements RecommendListView {
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;

    @BindView(R.id.llt_open)
    public LinearLayout llt_open;
    @BindView(R.id.tv_open_vip)
    public TextView tv_open_vip;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Null for a first page, or the cursor of the last shown item during load-more.
     */
    public String cursor = null;
    public HomeLiveAdapter adapter = null;

    /**
     * The default 6 is the live tab. Any other value hides the VIP bar and adds "self_employed" to
     * the request.
     */
    public int tabType = 6;//哪个Tab切换的索引
    public List<EventDropData> dropData = null;//筛选条件

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    public void initView(View view) {
        // The presenter needs its view set before requestData, because results come back through
        // it.
        presenter = new OrderApiHolder();
        presenter.view = this;

        updateOpenVipVisibility();
        // All these observers are bound to the fragment lifecycle. Each key is paired with its own
        // observer type.
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new HomeLiveTypeObserver(this));
        LiveEventBus.get("scroll_home_top_child", int.class).observe(this, new HomeLiveTabScrollObserver(this));
        LiveEventBus.get("scroll_research_top_child", int.class).observe(this, new HomeLiveScrollObserver(this));
        LiveEventBus.get("home_drop_or_clear", int.class).observe(this, new HomeLiveStatusObserver(this));
        LiveEventBus.get("research_drop_or_clear", int.class).observe(this, new HomeLiveRefreshObserver(this));

        llt_open.setOnClickListener(new HomeLiveTryVipClickListener(this));

        // The gradient width is the text size times the number of characters, which approximates
        // the text width. CLAMP extends the end colors past that width.
        Shader mShader = new LinearGradient(0, 0, tv_open_vip.getPaint().getTextSize() * tv_open_vip.getText().length(), 0,
                getResources().getColor(R.color.color_E5AE6F),
                getResources().getColor(R.color.color_B99367),
                Shader.TileMode.CLAMP);
        tv_open_vip.getPaint().setShader(mShader);
        tv_open_vip.invalidate();

        refreshLayout.setOnRefreshListener(new HomeLiveRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeLiveLoadMoreListener(this));

        // The card area is at least the screen height minus 113 dp.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113));
        adapter = new HomeLiveAdapter(getActivity());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        if (adapter != null) {
            adapter.items = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        requestData(true);
    }

    /**
     * Reads the cached user info each time, so after a user-info update the result follows the
     * latest stored value.
     */
    public final void updateOpenVipVisibility() {
        UserInfo info = (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // Read as (has VIP) OR (not the live tab). The bar shows only on tab 6 for a user with no
        // cached info or no VIP.
        if (info != null && info.isHas_vip() || this.tabType != 6) {
            llt_open.setVisibility(View.GONE);
        } else {
            llt_open.setVisibility(View.VISIBLE);
        }
    }

    // region 接口回调

    @Override
    public void onEmpty() {
        // Ends both refresh and load-more spinners without changing the list or the empty state.
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Results come in pages. Fewer than 10 items means no more data. For example, 7 items end
     * load-more with no more data, while 10 items keep it open.
     */
    @Override
    public void showRecommends(List<Recommend> data) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (data.size() > 0) {
            emptyLayout.hide();
            if (data.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }

            // requestData set the cursor before the request, so null here means this response is a
            // first page.
            if (cursor == null) {
                adapter.items = data;//刷新
                adapter.notifyDataSetChanged();
            } else {
                adapter.items.addAll(data);//加载更多
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the empty message and turns load-more off. An empty later
            // page only marks the end of the data.
            if (cursor == null) {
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

    // endregion


    // region 用户事件

    public final void requestData(boolean isRefresh) {
        // IdentityHashMap compares keys by reference, so one key name can hold several values, one
        // entry per selected id.
        IdentityHashMap<String, Object> paramMap = new IdentityHashMap<>();

        // A refresh clears the cursor, so the response replaces the list.
        if (isRefresh) cursor = null;
        else {
            List<Recommend> list = adapter.items;
            // Load-more needs at least one item already shown. With an empty list it ends at once
            // without a request.
            if (list.isEmpty()) {
                refreshLayout.finishLoadMore();
                return;
            }
            // The last shown item's cursor asks for the page after it.
            cursor = list.get(list.size() - 1).getCursor();

            paramMap.put("cursor", cursor);
        }

        //region 筛选条件
        dropData = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);//筛选条件
        // Filters come from the same stored list that HomeFragment edits. Each selected id is
        // added under a new String copy of its key, so an IdentityHashMap treats every copy as a
        // distinct key. For example, two selected sectors give two "industry_ids[]" entries.
        if (dropData != null && dropData.size() > 0)
            for (EventDropData data : dropData)
                if (data.getSelectId() != null && data.getSelectId().size() > 0)
                    for (String s : data.getSelectId())
                        paramMap.put(new String(data.getKey()), s);
        //endregion

        if (this.tabType != 6) paramMap.put("self_employed", true);
        // "source_type" is always "Live". On a tab other than 6, "self_employed" is also set to
        // true.
        paramMap.put("source_type", "Live");

        // The callback is built on the presenter, and results come back through showRecommends or
        // onEmpty.
        CommonHelper.applyHeaders(presenter.api.listFeeds(paramMap)).subscribe(new ListRefreshCallback(presenter));
    }

    // endregion
}
