/*
 * Shows one user's profile page. initData reads the "userId" extra, asks the presenter for that
 * user's counts and builds a one-tab pager whose only page is a SendPointFragment. The presenter
 * answers through showMineCount, which fills the header, follow controls and stats, or through
 * onRefreshComplete, which swaps the content for the no-user layout. The loaded MineCount is kept
 * so the share button can check it later. Selecting a page calls updateRefreshState, which sets
 * the refresh footer from a per-page state stored in SharedPreferences. initView creates the
 * presenter, so it must run before initData or onNoData use it.
 */
package com.mellevo.acecamp.ui;

import app.constant.AppConstants;
import app.contract.MineCountView;
import app.image.ImageViewLoader;
import app.presenter.MineCountPresenter;
import app.storage.SpUtils;
import app.ui.listener2.HomeFollowClickListener;
import app.ui.listener2.HomePageCloseListener;
import app.ui.listener2.HomePageFollowListener;
import app.ui.listener2.HomePageLoadMoreListener;
import app.ui.listener2.HomePageRefreshListener;
import app.ui.listener2.HomePageRefreshObserver;
import app.ui.listener2.HomePageScrollListener;
import app.ui.listener2.HomePageShareListener;
import app.ui.listener2.HomePageTabObserver;
import app.ui.listener2.HomePageUnfollowListener;
import app.ui.listener2.HomePageUserChangeListener;
import app.ui.listener2.HomePageUserInfoClickListener;
import app.ui.listener2.HomeUnfollowClickListener;
import app.ui.statusbar.StatusBarUtils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.MineCount;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.fragment.SendPointFragment;
import com.mellevo.acecamp.widget.CustomViewPager;
import com.mellevo.acecamp.widget.ShareDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.mellevo.mytablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends BaseMvpActivity<MineCountPresenter> implements MineCountView {

    /**
     * Read from the intent in initData, then reused by onNoData for reloads and as the tab's
     * DictChild id.
     */
    public String userId;
    @BindView(R.id.ll_header_content)
    public LinearLayout llHeaderContent;
    @BindView(R.id.iv_header)
    public ImageView iv_header;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.tv_follow)
    public TextView tv_follow;
    @BindView(R.id.eventRefresh)
    public SmartRefreshLayout eventRefresh;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.llt_title)
    public LinearLayout llt_title;
    @BindView(R.id.llt_header)
    public LinearLayout lltHeader;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.img_header)
    public ImageView img_header;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_info)
    public TextView tv_info;
    @BindView(R.id.tv_fans_num)
    public TextView tv_fans_num;
    @BindView(R.id.tv_winner)
    public TextView tv_winner;
    @BindView(R.id.tv_position)
    public TextView tv_position;
    @BindView(R.id.stl_title)
    public SlidingTabLayout stl_title;
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;
    @BindView(R.id.llt_no_user)
    public LinearLayout llt_no_user;
    @BindView(R.id.llt_content)
    public LinearLayout llt_content;


    //Fragment列表
    public ArrayList<Fragment> fragments = null;
    /**
     * Index-aligned with fragments. It is rebuilt in every initData call with exactly one entry.
     */
    public List<DictChild> dictChildren = null;
    /**
     * The selected page, which is also the suffix of the "SendPoint" preference key. With the
     * single tab it stays 0, so the key read is "SendPoint0".
     */
    public int currentPageIndex = 0;
    /**
     * Non-null only when initData has run before; in that case its old fragments are removed
     * before a new adapter replaces it.
     */
    public MyPagerAdapter pagerAdapter;
    /**
     * Stays null until the first showMineCount call, so onViewClicked checks it before offering
     * sharing.
     */
    public MineCount mineCount = null;

    /**
     * First shows the content and hides the no-user layout, then stops the pull-to-refresh
     * animation and fills both avatar views and both name views from the same data.
     */
    @Override
    public void showMineCount(MineCount mineCount) {
        llt_content.setVisibility(View.VISIBLE);
        tv_info.setVisibility(View.VISIBLE);
        llt_no_user.setVisibility(View.GONE);

        this.mineCount = mineCount;
        eventRefresh.finishRefresh();
        ImageViewLoader.load(this.mineCount.getAvatar(), iv_header);
        ImageViewLoader.load(this.mineCount.getAvatar(), img_header);
        tv_name.setText(this.mineCount.getName());
        tv_header_title.setText(this.mineCount.getName());
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // The ids are compared as text. A stored user id of 42 matches a profile id of "42". A
        // missing stored user counts as viewing someone else's profile.
        if (userInfo != null && this.mineCount.getId().equals(String.valueOf(userInfo.getId()))) {
            tv_info.setText(getString(R.string.setting_user_info));
            tv_info.setOnClickListener(new HomePageUserInfoClickListener(this));
            tv_follow.setVisibility(View.GONE);
        } else {
            tv_follow.setVisibility(View.VISIBLE);
            // Both tv_follow and tv_info get the same label, each with its own listener, so either
            // control reflects the current follow state.
            if (this.mineCount.getSns_action_flag().isFollowing()) {
                tv_follow.setText(getString(R.string.common_followed));
                tv_info.setText(getString(R.string.common_followed));
                tv_info.setOnClickListener(new HomeUnfollowClickListener(this));
                tv_follow.setOnClickListener(new HomePageUnfollowListener(this));
            } else {
                tv_follow.setText(getString(R.string.common_add_follow));
                tv_info.setText(getString(R.string.common_add_follow));
                tv_info.setOnClickListener(new HomeFollowClickListener(this));
                tv_follow.setOnClickListener(new HomePageFollowListener(this));
            }
        }
        tv_fans_num.setText(this.mineCount.getStats().getFollower_count());

        tv_position.setText(this.mineCount.getSns_career_name());
        // The winner row is hidden whenever there is no tournament data, so a reload does not
        // leave old text visible.
        if (this.mineCount.getTournament_winner() != null) {
            tv_winner.setVisibility(View.VISIBLE);
            tv_winner.setText(this.mineCount.getTournament_winner().getDescription());
        } else {
            tv_winner.setVisibility(View.GONE);
        }
    }

    /**
     * The exact reverse of the three visibility changes at the start of showMineCount: the content
     * and tv_info are hidden and the no-user layout is shown.
     */
    @Override
    public void onRefreshComplete() {
        llt_content.setVisibility(View.GONE);
        tv_info.setVisibility(View.GONE);
        llt_no_user.setVisibility(View.VISIBLE);
    }

    /**
     * Repeats the initial load with the stored userId, so it depends on initData having set that
     * field.
     */
    @Override
    public void onNoData() {
        presenter.loadMineCount(userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    public void initView() {
        // The presenter and its view link are wired here by hand, and initData later calls
        // loadMineCount on it.
        presenter = new MineCountPresenter();
        presenter.view = this;

        setHeaderLeftClickListener(new HomePageCloseListener(this));
        // The top padding is the status bar height plus 12dp, so the header content sits below the
        // status bar. lltHeader gets the same top padding but no bottom padding.
        llHeaderContent.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_16), StatusBarUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp_12), getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_10));
        lltHeader.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_16), StatusBarUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp_12), getResources().getDimensionPixelSize(R.dimen.dp_16), 0);
        // The header starts fully transparent.
        setHeaderAlpha(0.0f);
    }

    @Override
    public void initData() {
        // 用户个人信息更新，改变
        LiveEventBus
                .get(AppConstants.eventUpdateUserInfoSuccess)
                .observe(this, new HomePageUserChangeListener(this));

        // These two events carry an int payload and are observed with this activity as lifecycle
        // owner.
        LiveEventBus
                .get("requestSendPointFinish", int.class)
                .observe(this, new HomePageTabObserver(this));

        LiveEventBus
                .get("finishLoadMorePoint", int.class)
                .observe(this, new HomePageRefreshObserver(this));

        userId = getIntent().getStringExtra("userId");
        presenter.loadMineCount(userId);
        // On a repeat run, fragments from the previous adapter are removed from the
        // FragmentManager before a new adapter is set. They are looked up under the
        // "android:switcher:<pagerId>:<itemId>" tag format that FragmentPagerAdapter uses.
        if (pagerAdapter != null) {
            // 删除fragment列表
            if (pagerAdapter.transaction == null) {
                pagerAdapter.transaction = pagerAdapter.fragmentManager.beginTransaction();
            }
            for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                long itemId = pagerAdapter.getItemId(i);
                Fragment fragment = pagerAdapter.fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + itemId);
                if (fragment != null) {
                    pagerAdapter.transaction.remove(fragment);
                }
            }
            // Allows the removal to commit even after state has been saved. A removal made at that
            // point can be lost when the state is restored.
            pagerAdapter.transaction.commitAllowingStateLoss();
        }
        dictChildren = new ArrayList<DictChild>();
        fragments = new ArrayList<Fragment>();
        dictChildren.add(new DictChild(String.valueOf(userId), getString(R.string.mine_has_send_point)));
        SendPointFragment sendPointFragment = new SendPointFragment();
        // The fragment gets its tab data, position and pager through direct field assignment.
        sendPointFragment.dictChild = dictChildren.get(0);
        sendPointFragment.position = 0;
        sendPointFragment.viewPager = viewPager;
        fragments.add(sendPointFragment);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), dictChildren, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPageIndex);
        //绑定
        stl_title.setViewPager(viewPager);
        stl_title.setCurrentTab(currentPageIndex);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //绑定index
                currentPageIndex = position;
                viewPager.currentPosition = position;
                // The pager height is reset to its measuredHeight only when a child view is
                // recorded for the new position. The cast requires the pager's parent to be a
                // LinearLayout. If the pager has no params yet, width becomes MATCH_PARENT.
                if (viewPager.childViews.size() > position) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, viewPager.measuredHeight);
                    } else {
                        layoutParams.height = viewPager.measuredHeight;
                    }
                    viewPager.setLayoutParams(layoutParams);
                }
                // The footer state is synced to the newly selected page.
                updateRefreshState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        eventRefresh.setOnRefreshListener(new HomePageRefreshListener(this));
        eventRefresh.setOnLoadMoreListener(new HomePageLoadMoreListener(this));

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollView.setOnScrollChangeListener(new HomePageScrollListener(this));
        }
    }

    /**
     * Reads the state stored under "SendPoint" plus the page index; -1 means the key is missing,
     * and then nothing changes. 0 re-enables load-more. 1 finishes loading and disables it. 2
     * shows the no-more-data footer. For example, page 0 with stored value 2 ends with a
     * no-more-data footer.
     */
    public final void updateRefreshState() {
        int typeInt = SpUtils.getDefault().sp.getInt("SendPoint" + currentPageIndex, -1);
        if (typeInt == 0) {//正常状态
            eventRefresh.finishLoadMore();
            eventRefresh.setNoMoreData(false);
            eventRefresh.setEnableLoadMore(true);
        } else if (typeInt == 1) {//加载更多
            eventRefresh.finishLoadMore();
            eventRefresh.setNoMoreData(false);
            eventRefresh.setEnableLoadMore(false);
        } else if (typeInt == 2) {//无更多数据
            eventRefresh.setEnableLoadMore(true);
            eventRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Back closes the activity. Share opens the dialog only when the organization type id is "5"
     * or "8". Any other value, or no loaded profile, does nothing.
     */
    @OnClick({R.id.img_back, R.id.img_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
            return;
        }
        if (id == R.id.img_share) {
            if (mineCount != null && mineCount.getOrganization_type_id() != null && (mineCount.getOrganization_type_id().equals("5") || mineCount.getOrganization_type_id().equals("8"))) {
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.listener = new HomePageShareListener(this);
                shareDialog.showDialog(this, "CommonDialog");
                return;
            }
            return;
        }
    }
}
