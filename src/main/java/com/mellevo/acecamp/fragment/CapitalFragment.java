/*
 * Drives the events screen: a banner carousel, two tab strips bound to one pager of
 * CapitalCardFragment pages, a filter popup and an unread-message dot. initView creates the
 * presenter and fires its requests, and the CapitalView methods showBanners, showFilterDrop and
 * showUnreadDot are where results are shown. initData configures the banner, registers event-bus
 * observers and listeners, and builds the tabs; lazyLoad builds them again from the cached
 * dictionary. The tab strips, the pager and the refresh footer share currentTab, which
 * onPageSelected updates and updateRefreshState uses to look up a per-tab flag in shared
 * preferences.
 */
package com.mellevo.acecamp.fragment;

import app.util3.AppUtils;

import app.constant.AppConstants;

import com.jeremyliao.liveeventbus.LiveEventBus;

import modules.camp.acecamp.contract.CapitalView;
import modules.camp.acecamp.listener.CapitalBannerClickListener;
import modules.camp.acecamp.listener.CapitalFilterConfirmListener;
import modules.camp.acecamp.listener.CapitalFilterObserver;
import modules.camp.acecamp.listener.CapitalFilterResetListener;
import modules.camp.acecamp.listener.CapitalLoadMoreFinishObserver;
import modules.camp.acecamp.listener.CapitalLoadMoreListener;
import modules.camp.acecamp.listener.CapitalLoginObserver;
import modules.camp.acecamp.listener.CapitalPopupCallback;
import modules.camp.acecamp.listener.CapitalRefreshListener;
import modules.camp.acecamp.listener.CapitalRequestFinishObserver;
import modules.camp.acecamp.listener.CapitalScrollChangeListener;
import modules.camp.acecamp.listener.CapitalSearchClickListener;
import modules.camp.acecamp.listener.CapitalUnreadObserver;
import modules.camp.acecamp.listener.PrivacyChangeObserver;
import modules.camp.acecamp.presenter.CapitalPresenter;
import com.mellevo.acecamp.widget.PopupSearchView;
import app.ui.popup.OverlayPopup;
import app.storage.SpUtils;
import modules.camp.tablayout.listener.TabSelectListener;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.BannerAdapter;
import com.mellevo.acecamp.adapter.DropDefaultAdapter;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.BannerData;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.widget.CustomViewPager;
import com.mellevo.acecamp.widget.SearchTitleText;
import com.mellevo.common.base.BaseMvpFragment;
import com.mellevo.mytablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the page-change callbacks so the pager reports back here; of those, only
 * onPageSelected does any work.
 */
public class CapitalFragment extends BaseMvpFragment<CapitalPresenter> implements CapitalView, TabSelectListener, ViewPager.OnPageChangeListener {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.lltRoot)
    public LinearLayout lltRoot;
    @BindView(R.id.llt_login)
    public LinearLayout lltLogin;
    @BindView(R.id.stl_capital)
    public SlidingTabLayout stlCapital;
    @BindView(R.id.rltSlidingFloat)
    public SlidingTabLayout rltSlidingFloat;
    @BindView(R.id.banner_view_pager)
    public BannerViewPager bannerViewPager;
    @BindView(R.id.eventRefresh)
    public SmartRefreshLayout eventRefresh;
    @BindView(R.id.llt_banner)
    public LinearLayout lltBanner;
    @BindView(R.id.vp_capital)
    public CustomViewPager vpCapital;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.searchTitleText)
    public SearchTitleText searchTitleText;

    /**
     * Adapter from the last setupTabs call, kept so the next call can remove the fragments it
     * added before installing a new one.
     */
    public MyPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = null;
    /**
     * Index 0 is always the all-events entry with an empty id, followed by the dictionary's event
     * type groups; index i is page i and the tabIndex of fragment i.
     */
    public List<DictChild> tabTypes = null;
    public OverlayPopup filterPopup = null;
    public DropDefaultAdapter dropAdapter = null;
    public BannerAdapter bannerAdapter = null;
    public BannerViewPager<BannerData> bannerPager = null;
    public List<BannerData> banners = null;
    public List<EventDropData> dropItems = null;
    /**
     * Read from shared preferences in setupTabs; null when nothing is cached, in which case only
     * the all-events tab and only the region filter row exist.
     */
    public Dictionary dictionary = null;
    public PopupSearchView popupHelper;
    /**
     * Selected page index; it survives setupTabs rebuilds and picks the EventTab<n> preference key
     * in updateRefreshState.
     */
    public int currentTab = 0;

    public String pendingTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capital;
    }

    /**
     * Only the login button is bound here; it opens LoginActivity from the hosting activity.
     */
    @OnClick({R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    @Override
    public void initView(View view) {
        // The presenter gets its view before any request is made, since it reports to this
        // fragment through that field.
        presenter = new CapitalPresenter();
        presenter.view = this;
        presenter.requestRegions();
        presenter.requestBanners();
        presenter.requestDictionary();
        // The unread count is requested only for a logged-in user; otherwise the login prompt is
        // shown instead.
        if (AppUtils.isLoggedIn()) {
            lltLogin.setVisibility(View.GONE);
            presenter.requestUnreadCount();
        } else {
            lltLogin.setVisibility(View.VISIBLE);
        }


        // These two observers are tied to the fragment's own lifecycle, not the view's, unlike the
        // ones registered in initData.
        LiveEventBus.get("login_status_change").observe(this, new CapitalLoginObserver(this));

        LiveEventBus.get("MSG_UNREAD_NUM_CHANGE").observe(this, new CapitalUnreadObserver(this));

    }

    @Override
    public void lazyLoad() {
        setupTabs();
    }

    /**
     * Runs more than once (from initData and from lazyLoad): each call drops the old pages,
     * rereads the dictionary and builds a fresh adapter with one CapitalCardFragment per tab.
     */
    public final void setupTabs() {
        if (pagerAdapter != null) {
            // Remove the fragments the previous adapter left in the fragment manager
            // Reuses a transaction the old adapter still has open, so the removals join it instead
            // of opening a second one.
            if (pagerAdapter.transaction == null) {
                pagerAdapter.transaction = pagerAdapter.fragmentManager.beginTransaction();
            }
            for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                long itemId = pagerAdapter.getItemId(i);
                // Same tag form that androidx FragmentPagerAdapter gives the fragments it adds,
                // built from the pager id and the item id, so the old pages can be found in the
                // child fragment manager.
                String tag = "android:switcher:" + vpCapital.getId() + ":" + itemId;
                Fragment fragment = pagerAdapter.fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    pagerAdapter.transaction.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets the removal go through even after the fragment's state
            // has been saved.
            pagerAdapter.transaction.commitAllowingStateLoss();
        }

        dictionary = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
        tabTypes = new ArrayList<>();
        fragments = new ArrayList<>();

        // Tab 0 is always present, even when no dictionary is cached.
        tabTypes.add(new DictChild("", getString(R.string.tab_all_events)));

        if (dictionary != null) {
            tabTypes.addAll(dictionary.getEvent_type_groups());
        }

        // Each page gets its tab's DictChild, its index and the pager it lives in.
        for (int i = 0; i < tabTypes.size(); i++) {
            CapitalCardFragment fragment = new CapitalCardFragment();
            fragment.dictChild = tabTypes.get(i);
            fragment.tabIndex = i;
            fragment.viewPager = vpCapital;
            fragments.add(fragment);
        }

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), tabTypes, fragments);
        vpCapital.setAdapter(pagerAdapter);
        // Restores the selection from before the rebuild.
        vpCapital.setCurrentItem(currentTab);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        vpCapital.setOffscreenPageLimit(3);

        stlCapital.setViewPager(vpCapital);
        stlCapital.setCurrentTab(currentTab);

        rltSlidingFloat.setViewPager(vpCapital);
        rltSlidingFloat.setCurrentTab(currentTab);

        // Both strips and the pager report back here, so whichever one the user touches, the
        // others and currentTab follow.
        stlCapital.setOnTabSelectListener(this);
        rltSlidingFloat.setOnTabSelectListener(this);
        vpCapital.setOnPageChangeListener(this);
    }

    @Override
    public void initData() {

        // Observers registered here use the view lifecycle owner, so they stop when the view is
        // destroyed and are added again when the view is recreated.
        LiveEventBus.get("home_drop_or_clear").observe(getViewLifecycleOwner(), new CapitalFilterObserver(this));

        LiveEventBus.get("requestEventFinish", int.class).observe(getViewLifecycleOwner(), new CapitalRequestFinishObserver(this));
        LiveEventBus.get("finishLoadMoreEvent", int.class).observe(getViewLifecycleOwner(), new CapitalLoadMoreFinishObserver(this));


        //横幅
        bannerPager = bannerViewPager;
        bannerAdapter = new BannerAdapter();
        // The banner follows the fragment's lifecycle as an observer.
        getLifecycle().addObserver(bannerPager);
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setIndicatorStyle(2);
        bannerPager.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_0));
        bannerPager.setIndicatorMargin(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_8));
        bannerPager.setIndicatorSlideMode(3);
        int normalRadius = (int) getResources().getDimension(R.dimen.dp_2);
        int checkedRadius = (int) getResources().getDimension(R.dimen.dp_2);
        bannerPager.setIndicatorSliderWidth(normalRadius * 2, checkedRadius * 2);
        int sliderWidth = (int) getResources().getDimension(R.dimen.dp_16);
        bannerPager.setIndicatorSliderWidth(sliderWidth, sliderWidth);
        bannerPager.setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        bannerPager.setIndicatorSliderColor(getResources().getColor(R.color.color_a9afb6), getResources().getColor(R.color.white));
        bannerPager.setPageMargin((int) getResources().getDimension(R.dimen.dp_16));
        bannerPager.setRevealWidth((int) getResources().getDimension(R.dimen.dp_0));
        // 8 is the multi-page style with the pages beside the current one scaled.
        bannerPager.setPageStyle(8, 0.85F);
        bannerPager.setOnPageClickListener(new CapitalBannerClickListener(this));
        // create() applies the configuration above, so every setter must come before it.
        bannerPager.create();


        // Scroll tracking is attached only on API 23 and later; older devices get no scroll
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new CapitalScrollChangeListener(this));
        }

        setupTabs();

        eventRefresh.setOnLoadMoreListener(new CapitalLoadMoreListener(this));

        eventRefresh.setOnRefreshListener(new CapitalRefreshListener(this));
        popupHelper = new PopupSearchView(getActivity());
        // Search results from the popup come back through CapitalPopupCallback.
        popupHelper.listener = new CapitalPopupCallback(this);

        searchTitleText.setSearchOnClickListener(new CapitalSearchClickListener(this));

        LiveEventBus.get("privacy_change", String.class).observe(this, PrivacyChangeObserver.INSTANCE);
    }


    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        vpCapital.currentPosition = position;
        // Resize the pager to the height of the selected page
        if (vpCapital.childViews.size() > position) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpCapital.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, vpCapital.measuredHeight);
            } else {
                layoutParams.height = vpCapital.measuredHeight;
            }
            vpCapital.setLayoutParams(layoutParams);
        }
        // The footer state is kept per tab, so it is applied again for the new page.
        updateRefreshState();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Reads the integer EventTab<currentTab>: 0 reopens load-more, 1 stops the footer and turns
     * load-more off, 2 shows the no-more-data footer. A missing key gives -1 and leaves the footer
     * as it is. Example: on tab 2 with EventTab2 = 2, the footer reports no more data.
     */
    public final void updateRefreshState() {
        switch (SpUtils.getDefault().sp.getInt("EventTab" + currentTab, -1)) {
            case 0:
                eventRefresh.finishLoadMore();
                eventRefresh.setNoMoreData(false);
                eventRefresh.setEnableLoadMore(true);
                break;
            case 1:
                eventRefresh.finishLoadMore();
                eventRefresh.setNoMoreData(false);
                eventRefresh.setEnableLoadMore(false);
                break;
            case 2:
                eventRefresh.setEnableLoadMore(true);
                eventRefresh.finishLoadMoreWithNoMoreData();
                break;

            default:
                break;
        }
    }

    @Override
    public void showFilterDrop(List<DictChild> regions) {
        dropItems = new ArrayList<>();
        dropItems.add(new EventDropData(getString(R.string.event_drop_location), "region_ids[]", regions, false));
        if (dictionary != null) {
            dropItems.add(new EventDropData(getString(R.string.common_sector), "industry_ids[]", dictionary.getIndustries(), false));
            dropItems.add(new EventDropData(getString(R.string.event_drop_month), "month_timestamp[]", dictionary.getEvent_months(), false));
            dropItems.add(new EventDropData(getString(R.string.common_language), "language_ids[]", dictionary.getLanguages(), false));
        }

        View filterView = View.inflate(getContext(), R.layout.event_pop_filter_view, null);
        RecyclerView dropRecycleView = filterView.findViewById(R.id.dropRecycleView);
        TextView action_reset = filterView.findViewById(R.id.tv_reset);
        TextView action_sure = filterView.findViewById(R.id.tv_sure);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        dropAdapter = new DropDefaultAdapter(getContext());

        dropRecycleView.setLayoutManager(linearLayoutManager);
        dropRecycleView.setAdapter(dropAdapter);
        dropAdapter.items = dropItems;
        dropAdapter.notifyDataSetChanged();

        // Reset and confirm both act through this fragment, which holds dropItems and dropAdapter.
        action_reset.setOnClickListener(new CapitalFilterResetListener(this));
        action_sure.setOnClickListener(new CapitalFilterConfirmListener(this));

        filterPopup = new OverlayPopup(getContext(), filterView, 1);
    }

    @Override
    public void showBanners(List<BannerData> data) {
        if (data.size() > 0) {
            lltBanner.setVisibility(View.VISIBLE);
            eventRefresh.finishRefresh();

            banners = data;
            bannerPager.refreshData(banners);
        } else {
            lltBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnreadDot(Integer unreadMessages) {
        searchTitleText.setDot(unreadMessages != null && unreadMessages > 0);
    }
}
