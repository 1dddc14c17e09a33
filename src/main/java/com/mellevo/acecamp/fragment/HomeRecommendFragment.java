/*
 * Shows a feed of recommended items with a banner carousel above it and reacts to reload,
 * user-info, filter, scroll and care-cancel events delivered over LiveEventBus. initView creates
 * the TagPresenter, registers observers and listeners, configures the banner and a RecyclerView
 * with an empty list, and checks whether the add button may appear. initData then shows the
 * loading state and requests the first page. loadRecommends builds the request from the paging
 * cursor and the filter selections saved in preferences, and results come back through
 * showBanners, showRecommends, onEmpty and showPointSetting. The cursor field is shared between
 * these: loadRecommends sets it before each request, and showRecommends reads it to choose between
 * replacing and appending.
 */
package com.mellevo.acecamp.fragment;

import app.storage.SpUtils;
import app.constant.AppConstants;
import app.contract.BannerHomeView;
import app.fragment.listener.HomeRecommendActionListener;
import app.fragment.listener.HomeRecommendBannerListener;
import app.fragment.listener.HomeRecommendCareCancelObserver;
import app.fragment.listener.HomeRecommendLoadMoreListener;
import app.fragment.listener.HomeRecommendPullRefreshListener;
import app.fragment.listener.HomeRecommendReloadObserver;
import app.fragment.listener.HomeRecommendScrollTopObserver;
import app.fragment.listener.HomeRecommendSyncObserver;
import app.fragment.listener.HomeRecommendTypeObserver;
import app.presenter.DataSettingObserver;
import app.presenter.TagPresenter;
import app.util2.AppHelper;
import app.util.CommonHelper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.BannerAdapter;
import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.BannerData;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.bean.PointSetting;
import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.widget.AddPointDialog;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 推荐
 */
public class HomeRecommendFragment extends BaseMvpFragment<TagPresenter> implements BannerHomeView {

    /**
     * The annotated views are filled in by HomeRecommendFragment_ViewBinding from the layout named
     * by getLayoutId, and that binding's unbind sets them back to null.
     */
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.lltCardView)
    public RelativeLayout lltCardView;
    @BindView(R.id.llt_banner)
    public LinearLayout lltBanner;
    @BindView(R.id.banner_view_pager)
    public BannerViewPager bannerViewPager;
    @BindView(R.id.indicator_view)
    public IndicatorView mIndicatorView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_add_point)
    public ImageView img_add_point;

    public BannerAdapter bannerAdapter = null;
    /**
     * Same object as bannerViewPager, assigned in initBanner; typed with BannerData so refreshData
     * accepts the banner list.
     */
    public BannerViewPager<BannerData> bannerPager = null;
    /**
     * Last non-empty banner list shown; left unchanged when an empty list arrives.
     */
    public List<BannerData> banners = null;
    /**
     * Filter selections, reread from preferences at the start of every loadRecommends call.
     */
    public List<EventDropData> eventDrops = null;
    public int pageIndex = 0;
    public int tabType;
    /**
     * Null means the pending result is a first page that replaces the list; otherwise it holds the
     * cursor of the last item already shown, and results are appended.
     */
    public String cursor = null;
    /**
     * Created in initView; loadRecommends reads its recommends list directly to find the paging
     * cursor.
     */
    public RecommendAdapter adapter;

    /**
     * The presenter must exist before checkAddPointPermission, which uses presenter.api.
     * initBanner and the care-cancel observer call getViewLifecycleOwner, so this must run after
     * the fragment's view is created.
     */
    @Override
    public void initView(View view) {
        presenter = new TagPresenter();
        presenter.view = this;
        presenter.loadTags();

        // These three observers use the fragment as lifecycle owner and stay registered for its
        // whole life. The care-cancel observer below uses the view's lifecycle owner and is
        // dropped when the view is destroyed.
        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new HomeRecommendReloadObserver(this));
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new HomeRecommendSyncObserver(this));
        LiveEventBus.get("home_drop_or_clear", int.class).observe(this, new HomeRecommendTypeObserver(this));

        LiveEventBus.get("home_care_cancel", int.class)
                .observe(getViewLifecycleOwner(), new HomeRecommendCareCancelObserver(this));

        initBanner();

        refreshLayout.setOnRefreshListener(new HomeRecommendPullRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeRecommendLoadMoreListener(this));

        checkAddPointPermission();

        // The card area gets a minimum height of the screen height less 113 dp; for example, a
        // 2340 px screen at density 3 gives 2340 - 339 = 2001 px.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        adapter = new RecommendAdapter(getActivity(), true, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            // Starts with an empty, non-null list, so showRecommends and paging have a list to
            // work on before the first response.
            adapter.recommends = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Configures the banner pager and its indicator. Registering the pager as a lifecycle observer
     * lets it follow the view's lifecycle.
     */
    private void initBanner() {
        bannerPager = bannerViewPager;
        bannerAdapter = new BannerAdapter();

        getViewLifecycleOwner().getLifecycle().addObserver(bannerPager);
        bannerPager.setAdapter(bannerAdapter);
        // instanceof is false for null, so the indicator is attached only when one was bound.
        if (mIndicatorView instanceof View) {
            bannerPager.setIndicatorView(mIndicatorView);
        }

        bannerPager.setIndicatorStyle(2);
        bannerPager.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_3));

        bannerPager.setIndicatorSlideMode(3);

        int slideHeight = (int) getResources().getDimension(R.dimen.dp_2);
        int slideWidth = (int) getResources().getDimension(R.dimen.dp_2);
        bannerPager.setIndicatorSliderWidth(slideWidth * 2, slideHeight * 2);

        int dimensionPixelOffset = (int) getResources().getDimension(R.dimen.dp_10);
        bannerPager.setIndicatorSliderWidth(dimensionPixelOffset, dimensionPixelOffset);

        bannerPager.setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));

        int sliderNormalColor = getResources().getColor(R.color.color_5F717B_19);
        int sliderSelectedColor = getResources().getColor(R.color.colorMain);
        bannerPager.setIndicatorSliderColor(sliderNormalColor, sliderSelectedColor);

        bannerPager.setPageMargin((int) getResources().getDimension(R.dimen.dp_16));

        bannerPager.setRevealWidth((int) getResources().getDimension(R.dimen.dp_0));

        bannerPager.setPageStyle(8, 0.85f);

        bannerPager.setOnPageClickListener(new HomeRecommendBannerListener(this));

        // create is called last, after the adapter and all options are set; showBanners later only
        // replaces the pager's data.
        bannerPager.create();

    }

    /**
     * An empty list hides the whole banner row but leaves the pager's earlier pages and the
     * banners field as they were. A non-empty list is stored and pushed into the pager.
     */
    @Override
    public void showBanners(List<BannerData> bannerData) {
        if (bannerData.size() > 0) {
            lltBanner.setVisibility(View.VISIBLE);
            banners = bannerData;
            bannerPager.refreshData(bannerData);
        } else {
            lltBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The scroll-to-top observer is registered here rather than in initView. The loading state
     * shown before the first request is hidden again by onEmpty or showRecommends.
     */
    @Override
    public void initData() {

        LiveEventBus.get("scroll_home_top_child", int.class).observe(HomeRecommendFragment.this, new HomeRecommendScrollTopObserver(this));


        showLoading();
        loadRecommends(true);
    }

    /**
     * Stops both the pull-refresh and the load-more animations without touching the list or the
     * empty view.
     */
    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Ends the refresh animation in every case, then updates the footer state and the list from
     * the size of data and whether cursor is null.
     */
    @Override
    public void showRecommends(List<Recommend> data) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (data.size() > 0) {
            emptyLayout.hide();
            // Fewer than 10 items is taken as the last page. A first page of 7 fills the list and
            // switches the footer to no-more-data; a page of exactly 10 clears that flag, so
            // load-more stays available.
            if (data.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);

                refreshLayout.setEnableLoadMore(true);
            }
            // A null cursor means loadRecommends(true) started this request, so the received list
            // itself becomes the adapter's list, and later pages are added into that same list
            // object.
            if (cursor == null) {
                adapter.recommends = data;
                adapter.notifyDataSetChanged();
            } else {
                adapter.recommends.addAll(data);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the "no content" message and turns load-more off; an empty
            // later page keeps the items already shown and marks that no more data exists.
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
     * Reads the stored user info. An sns settings request is made only when all of these hold: the
     * organization membership state is "passed", the dismissed time is 0, and the user's
     * organization type allows sns access. In every other case, including no stored user or no
     * organization user, the add button is hidden. The passing case does not change visibility
     * here.
     */
    public final void checkAddPointPermission() {
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo!=null) {
            if (userInfo.getOrganization_user() != null) {
                if (userInfo.getOrganization_user().getState().equals("passed") && userInfo.getOrganization_user().getDismissed_at() == 0 && userInfo.isIs_organization_type_sns_accessible()) {
                    CommonHelper.applyHeaders(presenter.api.getSnsSettings()).subscribe(new DataSettingObserver(presenter));
                } else {
                    img_add_point.setVisibility(View.GONE);
                }
            } else {
                img_add_point.setVisibility(View.GONE);
            }
        }else {
            img_add_point.setVisibility(View.GONE);
        }
    }

    /**
     * Only the add-point image is wired to this handler; a click opens AddPointDialog with a
     * listener tied to this fragment.
     */
    @OnClick({R.id.img_add_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_point:
                AddPointDialog addPointDialog = new AddPointDialog();
                addPointDialog.listener = new HomeRecommendActionListener(this);
                addPointDialog.show(getActivity(), "AddPointDialog");
                break;
        }
    }

    /**
     * With init true, the cursor is reset to null and none is sent. With false, the cursor of the
     * last loaded item is used, so adapter.recommends must then hold at least one item. The map
     * compares keys by identity, so several entries can share the same key text. For example, a
     * saved filter with key "tag" and ids ["a","b"] yields two entries named "tag". The literal
     * keys "cursor" and "recommend" are interned constants, so each appears at most once.
     */
    public final void loadRecommends(boolean init) {
        IdentityHashMap<String, Object> identityHashMap = new IdentityHashMap<>();
        if (init) {
            cursor = null;
        } else {
            // Stored in the field before the request, so showRecommends appends the next page
            // instead of replacing the list.
            cursor = adapter.recommends.get(adapter.recommends.size() - 1).getCursor();
            identityHashMap.put("cursor", cursor);
        }

        // Preferences are reread on every load, so filter selections saved between requests take
        // effect on the next one.
        getFromPreference();

        if (eventDrops != null && eventDrops.size() > 0) {

            for (EventDropData data : eventDrops) {
                if (data.getSelectId() != null && data.getSelectId().size() > 0) {
                    for (String id : data.getSelectId()) {
                        // a fresh key instance lets the identity map hold several values per key
                        identityHashMap.put(new String(data.getKey()), id);
                    }
                }
            }
        }
        identityHashMap.put("recommend", "true");
        presenter.submitData(identityHashMap);
    }

    /**
     * Shows the add button only when the settings report it as already set; otherwise hides it.
     */
    @Override
    public void showPointSetting(PointSetting pointSetting) {
        if (pointSetting.isAlready_set()) {
            img_add_point.setVisibility(View.VISIBLE);
        } else {
            img_add_point.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the list stored under the same key text as the "home_drop_or_clear" event name.
     */
    private void getFromPreference() {
        eventDrops = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);
    }

    /**
     * This layout must contain every id that HomeRecommendFragment_ViewBinding looks up, or
     * binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recommend;
    }

}
