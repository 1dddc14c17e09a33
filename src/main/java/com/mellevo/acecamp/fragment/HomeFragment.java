/*
 * Builds the home screen. It is a title bar with an unread-message dot, a login or verification
 * prompt and a filter popup, above a ViewPager of nine child tab fragments. initView sets up the
 * presenter, the title padding, the event-bus observers and the filter popup. initData then builds
 * the tabs and their fragments. The filter list is stored under the preference key
 * "home_drop_or_clear", and HomeLiveFragment reads that same key when it builds its request. Views
 * bound through HomeFragment_ViewBinding route clicks to onViewClicked. The presenter reports the
 * unread count back through showInteger.
 */
package com.mellevo.acecamp.fragment;

import app.ui.popup.OverlayPopup;
import app.storage.SpUtils;
import app.ui.statusbar.StatusBarUtils;
import app.constant.AppConstants;
import app.contract.IntegerPageView;
import app.fragment.listener.HomeAuthClickListener;
import app.fragment.listener.HomeClearFilterClickListener;
import app.fragment.listener.HomeFilterClickListener;
import app.fragment.listener.HomeLoginClickListener;
import app.fragment.listener.HomePointCancelVoteObserver;
import app.fragment.listener.HomePointVoteObserver;
import app.fragment.listener.HomeRefreshObserver;
import app.fragment.listener.HomeUserInfoUpdatedObserver;
import app.fragment.listener.HomeScrollTopObserver;
import app.fragment.listener.HomeTabObserver;
import app.presenter.CountCallback;
import app.presenter.VoteListPresenter;
import app.util.CommonHelper;
import app.util3.AppUtils;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.DropDefaultAdapter;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.ui.CalendarActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MessageCenterActivity;
import com.mellevo.acecamp.ui.SearchActivity;
import com.mellevo.common.base.BaseMvpFragment;
import com.mellevo.mytablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<VoteListPresenter> implements IntegerPageView {
    @BindView(R.id.llt_title)
    public LinearLayout lltTitle;

    @BindView(R.id.view_dot)
    public View view_dot;
    @BindView(R.id.img_privacy)
    public ImageView img_privacy;

    @BindView(R.id.llt_login)
    public LinearLayout llt_login;
    @BindView(R.id.tv_login)
    public TextView tv_login;
    @BindView(R.id.btn_login)
    public Button btn_login;

    @BindView(R.id.stl_title)
    public SlidingTabLayout stl_title;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Built at the end of initView and null before that, which is why the filter click checks it
     * before showing.
     */
    public OverlayPopup filterPopup = null;
    public DropDefaultAdapter dropAdapter = null;
    /**
     * Holds the filter groups shown in the popup. It is either the stored list or a default
     * holding one sector group.
     */
    public List<EventDropData> dropData = null;

    public MyPagerAdapter pagerAdapter;
    /**
     * Tab fragments, kept in the same order as tabs so that position i of one list matches
     * position i of the other.
     */
    public ArrayList<Fragment> fragments = null;
    public List<DictChild> tabs = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // The presenter needs its view set before any request, because results are delivered back
        // to this fragment.
        presenter = new VoteListPresenter();
        presenter.view = this;

        // 标题栏顶部预留状态栏高度
        lltTitle.setPadding(
                getResources().getDimensionPixelSize(R.dimen.dp_10), StatusBarUtils.getStatusBarHeight(getActivity()) + getResources().getDimensionPixelSize(R.dimen.dp_12),
                getResources().getDimensionPixelSize(R.dimen.dp_12), getResources().getDimensionPixelSize(R.dimen.dp_10));

        // The unread count is requested only for a logged-in user. Otherwise the dot keeps its
        // layout visibility until showInteger runs.
        if (AppUtils.isLoggedIn())
            CommonHelper.applyHeaders(presenter.api.getUnreadNotificationCount()).subscribe(new CountCallback(presenter));
        updateLoginState();

        // These observers are bound to the fragment's own lifecycle, so they stay registered while
        // the view is torn down and rebuilt.
        LiveEventBus
                .get("SET_RECOMMEND_TAB", int.class)
                .observe(this, new HomeTabObserver(this));
        LiveEventBus
                .get(AppConstants.eventRecreateMain)
                .observe(this, new HomeRefreshObserver(this));
        LiveEventBus
                .get(AppConstants.eventUpdateUserInfoSuccess)
                .observe(this, new HomeUserInfoUpdatedObserver(this));
        // The vote observers use the view lifecycle owner instead, so they are removed when the
        // view is destroyed.
        LiveEventBus
                .get("vote_select_option", PointVote.class)
                .observe(getViewLifecycleOwner(), new HomePointVoteObserver(this));
        LiveEventBus
                .get("vote_cancel_option", PointVote.class)
                .observe(getViewLifecycleOwner(), new HomePointCancelVoteObserver(this));

        // 筛选
        dropData = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);
        // A stored list means the user has applied a filter before, so the filter icon is shown in
        // its active state.
        if (dropData != null) {
            img_privacy.setImageResource(R.mipmap.ic_screen_active);
        } else {
            img_privacy.setImageResource(R.mipmap.ic_screen);
            // With nothing stored, the default list has at most one group, the sector choices from
            // the cached dictionary, sent under the key "industry_ids[]". If no dictionary is
            // cached, the list stays empty.
            dropData = new ArrayList<>();
            Dictionary d = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
            if (d != null)
                dropData.add(new EventDropData(getString(R.string.common_sector), "industry_ids[]", d.getIndustries(), false));
        }

        // Inflated with no parent because the view is handed to OverlayPopup instead of being
        // attached to this layout.
        View popView = View.inflate(getContext(), R.layout.event_pop_filter_view, null);
        RecyclerView dropRecycler = popView.findViewById(R.id.dropRecycleView);
        TextView tv_reset = popView.findViewById(R.id.tv_reset);
        TextView tv_sure = popView.findViewById(R.id.tv_sure);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dropAdapter = new DropDefaultAdapter(getContext());
        dropRecycler.setLayoutManager(layoutManager);
        dropRecycler.setAdapter(dropAdapter);
        // The adapter is given the same list object as dropData, so the two share one list.
        dropAdapter.items = dropData;
        dropAdapter.notifyDataSetChanged();

        // Both listeners get the fragment so they can work on dropData, the adapter and the popup.
        tv_reset.setOnClickListener(new HomeClearFilterClickListener(this));
        tv_sure.setOnClickListener(new HomeFilterClickListener(this));

        filterPopup = new OverlayPopup(getContext(), popView, 1);
    }

    @Override
    public void initData() {
        // Registered in initData rather than initView, but it is also bound to the fragment
        // lifecycle.
        LiveEventBus.get("scroll_home_top").observe(this, new HomeScrollTopObserver(this));

        tabs = new ArrayList<>();
        fragments = new ArrayList<>();

        // Tab ids do not follow list order: the fourth tab has id "6" and the fifth has id "4".
        // Each id is tied to its position, not to its number.
        tabs.add(new DictChild("1", getString(R.string.home_recommend)));
        tabs.add(new DictChild("2", getString(R.string.mine_note_collection)));
        tabs.add(new DictChild("3", "VIP"));
        tabs.add(new DictChild("6", getString(R.string.tab_circle)));
        tabs.add(new DictChild("4", getString(R.string.tab_events)));
        tabs.add(new DictChild("5", getString(R.string.tab_articles)));
        tabs.add(new DictChild("7", getString(R.string.event_play_back)));
        tabs.add(new DictChild("8", getString(R.string.search_tab_org)));
        tabs.add(new DictChild("9", getString(R.string.tab_circle_game)));

        // Each tabType, listType or pageType value equals the fragment's position in the pager,
        // from 0 to 8.
        HomeRecommendFragment recommendFragment = new HomeRecommendFragment();
        recommendFragment.tabType = 0;
        fragments.add(recommendFragment);//推荐
        HomeNoteFragment noteFragment = new HomeNoteFragment();
        noteFragment.tabType = 1;
        fragments.add(noteFragment);//图文
        HomeVipFragment vipFragment = new HomeVipFragment();
        vipFragment.tabType = 2;
        fragments.add(vipFragment);//VIP
        HomePointFragment pointFragment = new HomePointFragment();
        pointFragment.tabType = 3;
        fragments.add(pointFragment);//圈子
        EventFragment eventFragment = new EventFragment();
        eventFragment.listType = 4;
        fragments.add(eventFragment);//活动
        ArticleFragment articleFragment = new ArticleFragment();
        articleFragment.pageType = 5;
        fragments.add(articleFragment);//干货
        // Position 6 matches HomeLiveFragment's default tabType. So on this tab it sends no
        // "self_employed" flag and may show the open-VIP bar.
        HomeLiveFragment liveFragment = new HomeLiveFragment();
        liveFragment.tabType = 6;
        fragments.add(liveFragment);//直播
        HomeOrgFragment orgFragment = new HomeOrgFragment();
        orgFragment.tabType = 7;
        fragments.add(orgFragment);//机构
        CircleTourFragment tourFragment = new CircleTourFragment();
        tourFragment.tabType = 8;
        fragments.add(tourFragment);//游戏

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), tabs, fragments);
        viewPager.setAdapter(pagerAdapter);

        // The tab strip is linked only after the pager has its adapter, so it can read the page
        // titles.
        stl_title.setViewPager(viewPager);
        stl_title.setCurrentTab(0);
    }

    /**
     * Sets the prompt bar from the account status code. Codes 0 and 4 hide it. Codes 1 and 2 show
     * a message and a button, each with a new click listener. Code 3 shows only a message. Any
     * other code leaves the bar as it was.
     */
    public final void updateLoginState() {
        switch (AppUtils.getOrganizationMinuteStatus()) {
            case 0:
            case 4:
                llt_login.setVisibility(View.GONE);
                break;
            case 1://未登录
                llt_login.setVisibility(View.VISIBLE);
                btn_login.setVisibility(View.VISIBLE);
                tv_login.setText(getString(R.string.home_no_login));
                btn_login.setText(getString(R.string.event_go_login));
                btn_login.setOnClickListener(new HomeLoginClickListener(this));
                break;
            case 2://未认证
                llt_login.setVisibility(View.VISIBLE);
                btn_login.setVisibility(View.VISIBLE);
                tv_login.setText(getString(R.string.home_no_auth));
                btn_login.setText(getString(R.string.mine_go_go));
                btn_login.setOnClickListener(new HomeAuthClickListener(this));
                break;
            case 3://认证中
                llt_login.setVisibility(View.VISIBLE);
                // The button is hidden here, but it keeps any listener set by an earlier call.
                btn_login.setVisibility(View.GONE);
                tv_login.setText(getString(R.string.home_pending_content));
                break;
        }
    }

    /**
     * Handles all four views bound in HomeFragment_ViewBinding, choosing the target by view id.
     */
    @OnClick({R.id.llt_left, R.id.img_privacy, R.id.img_event_calendar, R.id.iv_header_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_left:
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_header_img:
                // A logged-in user goes to the message center; anyone else is sent to login.
                if (AppUtils.isLoggedIn()){
                    getActivity().startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                }else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.img_event_calendar:
                getActivity().startActivity(new Intent(getActivity(), CalendarActivity.class));
                break;
            case R.id.img_privacy:
                // The popup is anchored to the fragment's root view.
                if (filterPopup != null) filterPopup.show(getView());
                break;
        }
    }

    /**
     * Shows the unread dot only for a positive count. For example, 3 shows the dot, while 0 or
     * null hides it.
     */
    @Override
    public void showInteger(Integer t) {
        if (t != null && t > 0) view_dot.setVisibility(View.VISIBLE);
        else view_dot.setVisibility(View.GONE);
    }
}
