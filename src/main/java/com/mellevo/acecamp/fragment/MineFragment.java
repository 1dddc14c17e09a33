/*
 * Shows the signed-in user's profile page (avatar, name, VIP cards, identity-review status and
 * activity counts) and sends taps on it to other screens. initView sets up the presenter, pads
 * both headers below the status bar, sets the refresh-layout switches, and adds a one-shot layout
 * listener that measures the header before it starts listening to scrolls. initView also
 * subscribes to two event-bus channels. initData calls updateUserInfo, which reads the cached
 * UserInfo, restyles the page by login, VIP and review state, and starts a counts request whose
 * results showMineCount writes into the labels. updateUserInfo stores userInfo and identityState,
 * and onViewClicked later reads both to choose a destination.
 */
package com.mellevo.acecamp.fragment;

import app.constant.AppConstants;
import app.contract.MineCountDetailView;
import app.fragment.listener.MineAuthClickListener;
import app.fragment.listener.MineInstitutionAuthClickListener;
import app.fragment.listener.MineIdentityClickListener;
import app.fragment.listener.MinePendingIdentityClickListener;
import app.fragment.listener.MineJoinLiveClickListener;
import app.fragment.listener.MineRefreshObserver;
import app.fragment.listener.MineRecreateObserver;
import app.fragment.listener.MineSettingClickListener;
import app.fragment.listener.MineTopSettingClickListener;
import app.fragment.listener.MineVerifyClickListener;
import app.presenter.LivePresenter;
import app.presenter.MineCountResultCallback;
import app.util2.AppHelper;
import app.image.ImageViewLoader;
import app.storage.SpUtils;
import app.ui.statusbar.StatusBarUtils;
import app.util.CommonHelper;
import app.util3.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.MineCount;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.VipInfo;
import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.FollowMeActivity;
import com.mellevo.acecamp.ui.HomePageActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MyCollectionActivity;
import com.mellevo.acecamp.ui.MyFollowActivity;
import com.mellevo.acecamp.ui.MyLikeActivity;
import com.mellevo.acecamp.ui.MyPointActivity;
import com.mellevo.acecamp.ui.MyTopicActivity;
import com.mellevo.acecamp.ui.RelayActivity;
import com.mellevo.acecamp.ui.UserInfoActivity;
import com.mellevo.acecamp.ui.VipInfoActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.acecamp.widget.ObservableScrollView;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MineFragment extends BaseMvpFragment<LivePresenter> implements ObservableScrollView.ScrollListener, MineCountDetailView {

    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;
    @BindView(R.id.tv_identity_info)
    public TextView tvIdentityInfo;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.img_header)
    public ImageView imgHeader;
    @BindView(R.id.img_vip)
    public ImageView imgVip;
    @BindView(R.id.img_setting)
    public ImageView imgSetting;
    @BindView(R.id.tv_my_follow)
    public TextView tvMyFollow;
    /**
     * Shows topic_count from showMineCount and takes the same VIP or white text colour as the
     * other count labels.
     */
    @BindView(R.id.tv_my_topic)
    public TextView tv_my_topic;
    /**
     * Gets the same status-bar-based top padding as lltHeader, and the same background in each VIP
     * branch, so the two headers look alike.
     */
    @BindView(R.id.llHeaderContent) public LinearLayout llHeaderContent;
    @BindView(R.id.page_smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.svMainContent)
    public ObservableScrollView svMainContent;
    @BindView(R.id.llt_vip)
    public LinearLayout lltVip;

    /**
     * Visible only when the user has an organization record; hidden in state 0.
     */
    @BindView(R.id.llt_identity_info) public LinearLayout lltIdentityInfo;
    /**
     * Its measured height is the base for headerOffset.
     */
    @BindView(R.id.lltHeader) public LinearLayout lltHeader;
    @BindView(R.id.img_setting_top) public ImageView imgSettingTop;

    @BindView(R.id.tv_industry)
    public TextView tv_industry;

    /**
     * Text, colour and click listener all change with the review state, so each branch in
     * updateUserInfo sets all three or hides the view.
     */
    @BindView(R.id.tv_industry_status)
    public TextView tv_industry_status;
    /**
     * Holds the newline-joined titles of the available VIP cards, or the open-VIP prompt for
     * non-VIP users.
     */
    @BindView(R.id.tv_vip_info)
    public TextView tv_vip_info;

    @BindView(R.id.tv_my_point)
    public TextView tv_my_point;

    @BindView(R.id.tv_my_fans)
    public TextView tv_my_fans;

    /**
     * Shows following_count, the same value written into tvMyFollow.
     */
    @BindView(R.id.tv_follow_num)
    public TextView tv_follow_num;

    /**
     * Always shown opposite llt_no_point; it appears only for state 3 users who also pass
     * canAccessSns.
     */
    @BindView(R.id.llt_has_point)
    public LinearLayout llt_has_point;

    @BindView(R.id.llt_no_point)
    public LinearLayout llt_no_point;

    /**
     * Cleared at the start of each updateUserInfo run and filled only together with llt_has_point.
     */
    @BindView(R.id.tv_home)
    public TextView tv_home;

    /**
     * Visible only while a cached user exists.
     */
    @BindView(R.id.llt_industry)
    public LinearLayout llt_industry;
    @BindView(R.id.llt_add_live)
    public LinearLayout llt_add_live;

    @BindView(R.id.llt_a_currency)
    public LinearLayout llt_a_currency;

    @BindView(R.id.img_invite)
    public ImageView img_invite;

    /**
     * Stays 0 until the first layout pass has measured the header.
     */
    public int headerOffset;

    /**
     * 0 means no organization record, 1 rejected, 2 pending, 3 passed with a zero dismissal value,
     * 4 passed with a non-zero one. Any other state string leaves the previous value in place.
     */
    public int identityState;

    /**
     * Starts empty; this class only reads it, as the url extra for both live screens.
     */
    public String liveUrl = "";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initView(View rootView) {

        // updateUserInfo dereferences presenter and its api, so this must run before initData.
        presenter = new LivePresenter();
        presenter.view = this;

        // The collapsing header starts fully transparent.
        setHeaderAlpha(0.0f);

        // Top padding is the status-bar height plus dp_12, so the content clears the status bar;
        // e.g. a 63 px status bar and a 36 px dp_12 give 99 px.
        llHeaderContent.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_16),StatusBarUtils.getStatusBarHeight(getContext())+getResources().getDimensionPixelSize(R.dimen.dp_12)
                ,getResources().getDimensionPixelSize(R.dimen.dp_16),getResources().getDimensionPixelSize(R.dimen.dp_10));

        // Same top padding as llHeaderContent but no bottom padding.
        lltHeader.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_16),StatusBarUtils.getStatusBarHeight(getContext())+getResources().getDimensionPixelSize(R.dimen.dp_12),
                getResources().getDimensionPixelSize(R.dimen.dp_16),0);
        // Pull-to-refresh and load-more are off while over-scroll drag stays on, so the page can
        // bounce without firing a refresh.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableOverScrollDrag(true);


        // Heights are 0 before layout, so the measurement waits for the first global layout.
        lltHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so that the measurement and the scroll-listener setup happen only
                // once, not on every later layout pass.
                lltHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = lltHeader.getHeight();
                if (!AppHelper.isNull(headerContent)) {
                    headerContent.setVisibility(View.VISIBLE);
                }
                // Example: a 300 px lltHeader with a 120 px headerContent gives 180; without
                // headerContent the whole 300 is used.
                headerOffset = AppHelper.isNull(headerContent) ? height : height - headerContent.getHeight();
                // Registered only now so that no scroll callback can run before headerOffset holds
                // a measured value.
                svMainContent.setOnObservableScrollViewListener(MineFragment.this);
            }
        });
        svMainContent.smoothScrollTo(0, 0);

        // Both observers are tied to this fragment's lifecycle and receive the fragment itself.
        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new MineRecreateObserver(MineFragment.this));
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new MineRefreshObserver(MineFragment.this));
    }


    @Override
    public void initData() {

        updateUserInfo();
    }


    @Override
    public void showLiveInfo(LiveInfo info) {

        // Only the exact lowercase vendor "rtmp" opens RelayActivity; any other vendor opens
        // LiveActivity. Both get from=2 and liveUrl.
        if (info.getVendor().equals("rtmp")) {
            Intent intent = new Intent(getActivity(), RelayActivity.class);
            intent.putExtra("from", 2);
            intent.putExtra("url", liveUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), LiveActivity.class);
            intent.putExtra("from", 2);
            intent.putExtra("url", liveUrl);
            startActivity(intent);
        }
    }


    @Override
    public void onCount(int count) {

        // The count is not used; this always opens LiveActivity with the same extras as the
        // non-rtmp branch of showLiveInfo.
        Intent intent = new Intent(getActivity(), LiveActivity.class);
        intent.putExtra("from", 2);
        intent.putExtra("url", liveUrl);
        startActivity(intent);
    }



    /**
     * Null while no user is cached. onViewClicked dereferences it for the home and VIP taps.
     */
    public UserInfo userInfo = null;
    /**
     * Can be called again to refresh the page. The point and home views are reset first, so a user
     * who loses access goes back to the default layout.
     */
    public final void updateUserInfo() {

        // A null result is treated as logged out.
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey,UserInfo.class);

        // Defaults for the point row and home text; only the state 3 path with SNS access changes
        // them.
        llt_has_point.setVisibility(View.GONE);
        llt_no_point.setVisibility(View.VISIBLE);
        tv_home.setText("");

        if (userInfo != null) { //已登录

            llt_industry.setVisibility(View.VISIBLE);

            // request the follow / point / topic / fan counts
            LivePresenter livePresenter = presenter;
            // The numeric id is sent as a string. The request starts on subscribe, and its result
            // goes to a callback built on the same presenter.
            String userId = String.valueOf(userInfo.getId());
            CommonHelper.applyHeaders(livePresenter.api.getSnsUserInfo(userId)).subscribe(new MineCountResultCallback(livePresenter));

            // A null or empty name falls back to the nickname string; the same rule is applied to
            // tvName below.
            setHeaderTitle(userInfo.getName() != null && !userInfo.getName().isEmpty() ? userInfo.getName() :
                    getResources().getString(R.string.mine_nick_name));

            // The logged-out branch sets this same mipmap directly on imgHeader.
            ImageViewLoader.load(userInfo.getAvatar(),imgHeader, R.mipmap.ic_header_company);

            tvName.setText(userInfo.getName() != null && !userInfo.getName().isEmpty() ? userInfo.getName() :
                    getResources().getString(R.string.mine_nick_name));

            if (userInfo.isHas_vip()) {

                imgVip.setVisibility(View.VISIBLE);

                // Example: cards A (available), B (not available), C (available) give "A\nC". A
                // null list or no available card leaves an empty string.
                String vipStr = "";
                List<VipInfo> vipInfos = userInfo.getVip_infos();

                if (vipInfos != null) {

                    for (int i=0; i< vipInfos.size(); i++) {
                        if (vipInfos.get(i).isAvailable()) {

                            // The empty check keeps a newline from being put in front of the first
                            // title.
                            if (vipStr.isEmpty()) {
                                vipStr = CommonHelper.newBuilderWith(vipStr).append(vipInfos.get(i).getCard().getTitle()).toString();
                            } else {
                                vipStr = CommonHelper.concatPair(vipStr, "\n").append(vipInfos.get(i).getCard().getTitle()).toString();
                            }
                        }
                    }
                }

                tv_vip_info.setText(vipStr);

                // Both headers get the VIP drawable so the collapsed and expanded headers match.
                llHeaderContent.setBackground(getResources().getDrawable(R.drawable.bg_header_vip));
                lltHeader.setBackground(getResources().getDrawable(R.drawable.bg_header_vip));

                // The VIP text colour goes to the name, the header title and all five count
                // labels, mirroring the white set in the else branch.
                tvName.setTextColor(getResources().getColor(R.color.color_FFD6A6));
                setHeaderTitleColor(getResources().getColor(R.color.color_FFD6A6));
                tv_follow_num.setTextColor(getResources().getColor(R.color.color_FFD6A6));
                tv_my_point.setTextColor(getResources().getColor(R.color.color_FFD6A6));
                tv_my_topic.setTextColor(getResources().getColor(R.color.color_FFD6A6));
                tvMyFollow.setTextColor(getResources().getColor(R.color.color_FFD6A6));
                tv_my_fans.setTextColor(getResources().getColor(R.color.color_FFD6A6));

            } else {

                imgVip.setVisibility(View.GONE);

                // Non-VIP users see a prompt here instead of card titles.
                tv_vip_info.setText(getString(R.string.live_open_vip));

                // Plain main colour for both headers when there is no VIP.
                llHeaderContent.setBackgroundColor(getResources().getColor(R.color.colorMain));
                lltHeader.setBackgroundColor(getResources().getColor(R.color.colorMain));

                tvName.setTextColor(getResources().getColor(R.color.white));
                setHeaderTitleColor(getResources().getColor(R.color.white));
                tv_follow_num.setTextColor(getResources().getColor(R.color.white));
                tv_my_point.setTextColor(getResources().getColor(R.color.white));
                tv_my_topic.setTextColor(getResources().getColor(R.color.white));
                tvMyFollow.setTextColor(getResources().getColor(R.color.white));
                tv_my_fans.setTextColor(getResources().getColor(R.color.white));
            }

            // An organization record makes the identity row visible; its state string then picks
            // the styling.
            if (userInfo.getOrganization_user() != null) {

                lltIdentityInfo.setVisibility(View.VISIBLE);

                // States are matched as exact strings. An unmatched state keeps the previous text,
                // listener and identityState.
                if (userInfo.getOrganization_user().getState().equals("rejected")) {
                    //用户资料审核拒绝状态更改
                    identityState = 1;

                    tv_industry.setVisibility(View.GONE);
                    tv_industry_status.setVisibility(View.VISIBLE);
                    tv_industry_status.setText(getResources().getString(R.string.mine_audit_rejection));
                    tv_industry_status.setTextColor(getResources().getColor(R.color.color_ff6e6e));
                    // A tap on the rejected label is handled by MineIdentityClickListener.
                    tv_industry_status.setOnClickListener(new MineIdentityClickListener(this));

                    tvIdentityInfo.setText(getResources().getString(R.string.mine_audit_rejection));
                    tvIdentityInfo.setTextColor(getResources().getColor(R.color.color_ff6e6e));

                } else if (userInfo.getOrganization_user().getState().equals("pending")) {

                    //用户资料审核中状态更改
                    identityState = 2;
                    tv_industry.setVisibility(View.GONE);
                    tv_industry_status.setVisibility(View.VISIBLE);
                    tv_industry_status.setText(getResources().getString(R.string.mine_under_review));
                    tv_industry_status.setTextColor(getResources().getColor(R.color.color_ec932a));
                    // Pending uses its own listener, separate from the rejected one.
                    tv_industry_status.setOnClickListener(new MinePendingIdentityClickListener(this));
                    tvIdentityInfo.setText(getResources().getString(R.string.mine_under_review));
                    tvIdentityInfo.setTextColor(getResources().getColor(R.color.color_ec932a));

                } else if (userInfo.getOrganization_user().getState().equals("passed")) {
                    //已认证
                    if (userInfo.getOrganization_user().getDismissed_at() == 0) {
                        // A zero dismissal value counts as state 3; any other value goes to the
                        // state 4 branch below.
                        identityState = 3;

                        tv_industry.setVisibility(View.VISIBLE);
                        // The same dictionary lookup fills tv_industry and the bracketed suffix of
                        // tvIdentityInfo, e.g. the certified text followed by （name）.
                        tv_industry.setText(AppUtils.getDictionaryName(9,userInfo.getOrganization_user().getOrganization().getOrganization_type_id()));
                        tvIdentityInfo.setText(getResources().getString(R.string.mine_certified) + "（"+AppUtils.getDictionaryName(9,userInfo.getOrganization_user().getOrganization().getOrganization_type_id())+"）");
                        tvIdentityInfo.setTextColor(getResources().getColor(R.color.color_9ca9b5));

                        // Only the type id string "4" shows the institution-auth link; other types
                        // hide the status label.
                        if (userInfo.getOrganization_user().getOrganization().getOrganization_type_id().equals("4")) {

                            tv_industry_status.setVisibility(View.VISIBLE);
                            tv_industry_status.setText(getResources().getString(R.string.mine_institution_auth));
                            tv_industry_status.setTextColor(getResources().getColor(R.color.color_71ddff));
                            tv_industry_status.setOnClickListener(new MineInstitutionAuthClickListener(this));

                        } else {
                            tv_industry_status.setVisibility(View.GONE);
                        }

                        // Points and home are unlocked only here, so states 0, 1, 2 and 4 keep the
                        // defaults set at the top.
                        if (AppUtils.canAccessSns()) {
                            llt_has_point.setVisibility(View.VISIBLE);
                            llt_no_point.setVisibility(View.GONE);
                            tv_home.setText(getResources().getString(R.string.mine_home));
                        }

                    } else {
                        //未通过授权状态
                        identityState = 4;
                        // State 4 makes the identity row open AuthActivity in onViewClicked
                        // instead of IdentityInfoActivity.
                        tv_industry.setVisibility(View.GONE);
                        tv_industry_status.setVisibility(View.VISIBLE);
                        tv_industry_status.setText(getResources().getString(R.string.mine_go_go));
                        tv_industry_status.setTextColor(getResources().getColor(R.color.color_51CFF7));
                        tv_industry_status.setOnClickListener(new MineAuthClickListener(this));
                        tvIdentityInfo.setText(getResources().getString(R.string.mine_go_go));
                        tvIdentityInfo.setTextColor(getResources().getColor(R.color.color_51CFF7));
                    }
                }

            } else {

                //去认证
                identityState = 0;
                // With no organization record the identity row is hidden and the status label
                // offers verification instead.
                tv_industry.setVisibility(View.GONE);
                tv_industry_status.setVisibility(View.VISIBLE);
                lltIdentityInfo.setVisibility(View.GONE);
                tv_industry_status.setText(getResources().getString(R.string.mine_go_go));
                tv_industry_status.setTextColor(getResources().getColor(R.color.color_51CFF7));
                tv_industry_status.setOnClickListener(new MineVerifyClickListener(this));
            }

        } else { //未登录

            // Logged-out users get the login prompt as both title and name, with the default
            // avatar.
            llt_industry.setVisibility(View.GONE);
            setHeaderTitle(getResources().getString(R.string.mine_click_login));
            tvName.setText(getResources().getString(R.string.mine_click_login));
            tvIdentityInfo.setText("");
            imgHeader.setImageResource(R.mipmap.ic_header_company);
            imgVip.setVisibility(View.GONE);
        }

        // These three listeners are attached again on every run, whatever the login state.
        llt_add_live.setOnClickListener(new MineJoinLiveClickListener(this));
        imgSettingTop.setOnClickListener(new MineTopSettingClickListener(this));
        imgSetting.setOnClickListener(new MineSettingClickListener(this));
        // The invite image depends on the app's language and is chosen again on each refresh.
        img_invite.setImageResource(AppUtils.isEnglish() ? R.mipmap.ic_active_invite_en : R.mipmap.ic_active_invite);
    }


    @Override
    public void showMineCount(MineCount mineCount) {

        // following_count fills both tv_follow_num and tvMyFollow.
        tv_follow_num.setText(mineCount.getStats().getFollowing_count());
        tv_my_point.setText(mineCount.getStats().getOpinion_count());
        tv_my_topic.setText(mineCount.getStats().getTopic_count());
        tvMyFollow.setText(mineCount.getStats().getFollowing_count());
        tv_my_fans.setText(mineCount.getStats().getFollower_count());
    }


    /**
     * ButterKnife sends every listed id to this one handler.
     */
    @OnClick({
            R.id.llt_identity_info, R.id.tv_header_title, R.id.img_header, R.id.llt_info, R.id.llt_vip
            , R.id.llt_my_follow, R.id.llt_my_topic, R.id.llt_my_point, R.id.llt_my_fans, R.id.llt_collection
            , R.id.llt_no_point, R.id.llt_home, R.id.llt_a_currency, R.id.llt_likes_article, R.id.tv_check_all
            , R.id.rlt_registering, R.id.rlt_eventing, R.id.rlt_event_pass, R.id.img_invite})
    public void onViewClicked(View view) {

        // Any tap while logged out opens LoginActivity instead, before the branches below can
        // dereference userInfo.
        if (!AppUtils.isLoggedIn()) {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        switch (view.getId()) {
            // The title, avatar and info row all open the profile editor.
            case R.id.tv_header_title:
            case R.id.img_header:
            case R.id.llt_info:
                getActivity().startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;

            case R.id.llt_identity_info:
                // State 4 goes to AuthActivity; every other state opens IdentityInfoActivity with
                // the state as the userState extra.
                if (identityState == 4) {
                    getActivity().startActivity(new Intent(getActivity(), AuthActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), IdentityInfoActivity.class).putExtra("userState", identityState));
                }
                break;

            case R.id.img_invite:
                // Web pages open in WebActivity with the host plus a path as the url extra.
                getActivity().startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "ExampleApp")
                    .putExtra("url", AppConstants.host + "/invite_users"));
                break;
            case R.id.llt_a_currency:
                getActivity().startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "ExampleApp")
                        .putExtra("url", AppConstants.host +"/personalCenter/virtualCoin"));
                break;
            case R.id.llt_my_fans:
                getActivity().startActivity(new Intent(getActivity(), FollowMeActivity.class));
                break;
            case R.id.llt_my_follow:
            // The no-point row opens the same follow list as the follow row.
            case R.id.llt_no_point:
                getActivity().startActivity(new Intent(getActivity(), MyFollowActivity.class));
                break;
            case R.id.llt_home:

                // canAccessSns is checked again at tap time, so it can differ from its value when
                // the page was laid out.
                if (AppUtils.canAccessSns()) { //已认证用户 打开主页
                    getActivity().startActivity(new Intent(getActivity(), HomePageActivity.class).putExtra("userId",String.valueOf(userInfo.getId())));

                } else {
                    //未认证，打开用户资料
                    getActivity().startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }

                break;
            case R.id.llt_my_topic:
                getActivity().startActivity(new Intent(getActivity(), MyTopicActivity.class));
                break;
            case R.id.llt_my_point:
                getActivity().startActivity(new Intent(getActivity(), MyPointActivity.class));
                break;
            case R.id.llt_vip:
                // VIP users open their card details; others get the web VIP page.
                if (userInfo.isHas_vip()) {
                    getActivity().startActivity(new Intent(getActivity(), VipInfoActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "ExampleApp")
                            .putExtra("url", AppConstants.host + "/vip_turn"));
                }
                break;
            case R.id.llt_collection:
                getActivity().startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.llt_likes_article:
                getActivity().startActivity(new Intent(getActivity(), MyLikeActivity.class));
                break;
            // This case and the three that follow open the same entered-events page, with no
            // state, planned, ongoing or finished as the state query parameter.
            case R.id.tv_check_all:
                getActivity().startActivity(new Intent(getActivity(),WebActivity.class).putExtra("title", "ExampleApp")
                        .putExtra("url", AppConstants.host + "/personalCenter/enteredEvent"));
                break;
            case R.id.rlt_registering:
                getActivity().startActivity(new Intent(getActivity(),WebActivity.class).putExtra("title", "ExampleApp")
                        .putExtra("url", AppConstants.host +"/personalCenter/enteredEvent?state=planned"));
                break;
            case R.id.rlt_eventing:
                getActivity().startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "ExampleApp")
                        .putExtra("url", AppConstants.host +"/personalCenter/enteredEvent?state=ongoing"));
                break;
            case R.id.rlt_event_pass:
                getActivity().startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "ExampleApp")
                        .putExtra("url", AppConstants.host +"/personalCenter/enteredEvent?state=finished"));
                break;
        }
    }

}
