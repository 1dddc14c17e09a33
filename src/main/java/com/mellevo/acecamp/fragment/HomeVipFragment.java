/*
 * Shows a paged list of VIP-only recommendations, with a VIP banner that is hidden for users who
 * already have VIP. initView creates the presenter, registers event-bus observers and refresh
 * listeners, and gives the adapter an empty list; initData then shows the loader and requests the
 * first page. requestHomeList builds the query from the cursor of the last loaded item and the
 * saved filter selections, then hands it to presenter.submitData. The cursor field is shared
 * state: it is null during a refresh and set during a load-more, and showRecommends reads it to
 * decide whether to replace the list or append to it. initView must run before initData, because
 * the request needs the presenter and the adapter's list.
 */
package com.mellevo.acecamp.fragment;

import app.constant.AppConstants;
import app.contract.BannerHomeView;
import app.fragment.listener.HomeVipLoadMoreListener;
import app.fragment.listener.HomeVipRefreshListener;
import app.fragment.listener.HomeVipRefreshObserver;
import app.fragment.listener.HomeVipScrollTopObserver;
import app.fragment.listener.HomeVipTabObserver;
import app.fragment.listener.HomeVipTryVipClickListener;
import app.presenter.TagPresenter;
import app.storage.SpUtils;
import app.util2.AppHelper;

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
import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.BannerData;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.bean.PointSetting;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class HomeVipFragment extends BaseMvpFragment<TagPresenter> implements BannerHomeView {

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

    public RecommendAdapter recommendAdapter;
    public int pageNumber = 2;
    public int tabType;

    /**
     * Null while the current request is a refresh; otherwise it holds the cursor taken from the
     * last loaded item. showRecommends reads it back, so it must not change between sending a
     * request and handling its result.
     */
    public String cursor = null;

    /**
     * Filter selections re-read from storage on each request, so changes saved elsewhere apply to
     * the next request without having to notify this fragment.
     */
    public List<EventDropData> eventDrops = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    public void initView(View view) {
        presenter = new TagPresenter();
        // The presenter must have this view set before requestHomeList runs, since that method
        // calls presenter.submitData.
        presenter.view = this;
        // Runs after binding, because it changes the visibility of llt_open.
        updateVipButton();

        // Both observers are bound to the fragment's lifecycle, so LiveEventBus stops delivering
        // events to them once the fragment is destroyed.
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess)
                .observe(this, new HomeVipRefreshObserver(this));

        LiveEventBus.get("home_drop_or_clear", int.class)
                .observe(this, new HomeVipTabObserver(this));

        llt_open.setOnClickListener(new HomeVipTryVipClickListener(this));

        // The gradient width is estimated as text size times character count rather than measured.
        // For example, 14px text with 6 characters gives a gradient from x=0 to x=84. CLAMP paints
        // any text past that point in the end colour.
        tv_open_vip.getPaint().setShader(new LinearGradient(0, 0, tv_open_vip.getPaint().getTextSize() * tv_open_vip.getText().length(), 0, getResources().getColor(R.color.color_E5AE6F), getResources().getColor(R.color.color_B99367), Shader.TileMode.CLAMP));
        // Forces a redraw so the new shader shows at once.
        tv_open_vip.invalidate();

        refreshLayout.setOnRefreshListener(new HomeVipLoadMoreListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeVipRefreshListener(this));

        // The card area gets a minimum height of the screen height minus 113dp. For example, a
        // 2000px screen at density 3 gives 2000 − 339 = 1661px, so short or empty content still
        // fills the space.
        int screenHeight = AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113);
        lltCardView.setMinimumHeight(screenHeight);

        recommendAdapter = new RecommendAdapter(getActivity(), false, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recommendAdapter);

        // Starting from an empty, non-null list lets showRecommends append to it and lets
        // requestHomeList read its last item.
        if (recommendAdapter != null) {
            recommendAdapter.recommends = new ArrayList<>();
            recommendAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initData() {
        // The scroll-to-top observer is registered here rather than in initView, so it is added
        // together with the first data request.
        LiveEventBus.get("scroll_home_top_child", int.class)
                .observe(this, new HomeVipScrollTopObserver(this));

        // The loader stays up until showRecommends or onEmpty calls hideLoading.
        showLoading();
        requestHomeList(true);
    }

    @Override
    public void showBanners(List<BannerData> banners) {

    }

    /**
     * Fewer than 10 items are treated as the last page: for example, 7 items close the footer with
     * "no more data", while 10 or more keep load-more open. With a null cursor the new items
     * replace the list; otherwise they are appended. An empty first page shows the empty view and
     * turns load-more off, while an empty later page only marks the end.
     */
    @Override
    public void showRecommends(List<Recommend> recommends) {
        hideLoading();
        refreshLayout.finishRefresh();

        if (recommends.size() > 0) {
            emptyLayout.hide();
            if (recommends.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (cursor == null) {
                // The adapter keeps this list instance itself, so later appends in the else branch
                // change the caller's list.
                recommendAdapter.recommends = recommends;
                recommendAdapter.notifyDataSetChanged();
            } else {
                recommendAdapter.recommends.addAll(recommends);
                recommendAdapter.notifyDataSetChanged();
            }
        } else {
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

    /**
     * Stops both the refresh and load-more animations but keeps the list and cursor as they are,
     * so the next pull or load-more repeats the same request.
     */
    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showPointSetting(PointSetting pointSetting) {

    }

    /**
     * A missing stored UserInfo counts as non-VIP, so the banner is shown; it is hidden only when
     * the stored user has VIP.
     */
    public final void updateVipButton() {
        UserInfo userInfo = SpUtils.getDefault()
                .getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null && userInfo.isHas_vip())
            llt_open.setVisibility(View.GONE);
        else
            llt_open.setVisibility(View.VISIBLE);
    }

    /**
     * A load-more reads the cursor of the adapter's last item, so it needs at least one loaded
     * item; a refresh clears the cursor and sends no cursor key at all.
     */
    public final void requestHomeList(boolean isRefresh) {
        // Keys are compared by reference, so each distinct String instance gets its own entry and
        // the same key name can carry several values.
        IdentityHashMap<String, Object> hashMap = new IdentityHashMap<>();

        if (isRefresh) {
            cursor = null;
        } else {
            cursor = recommendAdapter.recommends.get(recommendAdapter.recommends.size() - 1).getCursor();
            hashMap.put("cursor", cursor);
        }
        eventDrops = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);
        if (eventDrops != null && eventDrops.size() > 0) {
            for (EventDropData item : eventDrops) {
                if (item.getSelectId() != null && item.getSelectId().size() > 0) {
                    for (String id : item.getSelectId()) {
                        // a new key instance per value, so the identity map keeps every selected id
                        String key = new String(item.getKey());
                        hashMap.put(key, id);
                    }
                }
            }
        }

        // Every request, whether refresh or load-more, is limited to VIP content.
        hashMap.put("vip", "true");

        presenter.submitData(hashMap);

    }

}
