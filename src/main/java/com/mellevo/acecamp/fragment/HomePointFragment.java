/*
 * Gates a paged list of points behind the cached user's login and organization-authorization
 * state, then loads settings, a tournament banner and pages of points. initView creates the
 * presenter and subscribes observers to event-bus channels; initData calls refreshUserState, which
 * reads the stored UserInfo and either shows one mask panel or asks the API for SNS settings. The
 * view callbacks showPointSetting, showPoints, showTour and onEmpty react to results. When
 * settings are already set, the mask is hidden, listeners and the adapter are wired and page 1 is
 * requested; otherwise the agreement panel is filled and onViewClicked collects the display-name
 * choice and consent before submitSetting. The page field is shared by requestPoints, showPoints
 * and onEmpty.
 */
package com.mellevo.acecamp.fragment;

import app.fragment.listener.HomePointUserInfoUpdatedObserver;
import app.constant.AppConstants;
import app.contract.TourListView;
import app.fragment.listener.PointTermsSpan;
import app.fragment.listener.HomePointTournamentClickListener;
import app.fragment.listener.HomePointRefreshObserver;
import app.fragment.listener.HomePointActionListener;
import app.fragment.listener.HomePointChangeObserver;
import app.fragment.listener.HomePointScrollObserver;
import app.fragment.listener.HomePointUrlObserver;
import app.fragment.listener.HomePointLoadMoreListener;
import app.fragment.listener.HomePointRefreshListener;
import app.presenter.PointSettingObserver;
import app.presenter.PointSettingPresenter;
import app.presenter.TourInfoObserver;
import app.presenter.OpinionIndexObserver;
import app.util2.AppHelper;
import app.image.ImageViewLoader;
import app.util2.span.AgreementSpan;

import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.PointAdapter;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.bean.Point;
import com.mellevo.acecamp.bean.PointSetting;
import com.mellevo.acecamp.bean.TourInfo;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.ui.AuthActivity;
import com.mellevo.acecamp.ui.IdentityInfoActivity;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.widget.AddPointDialog;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.storage.SpUtils;
import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class HomePointFragment extends BaseMvpFragment<PointSettingPresenter> implements TourListView {
    @BindView(R.id.tv_point_title2)
    public TextView tv_point_title2;
    @BindView(R.id.tv_point_title3)
    public TextView tv_point_title3;
    @BindView(R.id.tv_point_title4)
    public TextView tv_point_title4;
    @BindView(R.id.tv_point_title5)
    public TextView tv_point_title5;
    @BindView(R.id.llt_mask)
    public LinearLayout llt_mask;
    @BindView(R.id.llt_login)
    public LinearLayout llt_login;
    @BindView(R.id.llt_auth)
    public LinearLayout llt_auth;
    @BindView(R.id.llt_pending)
    public LinearLayout llt_pending;
    @BindView(R.id.llt_change)
    public LinearLayout llt_change;
    @BindView(R.id.tv_user_info)
    public TextView tv_user_info;
    @BindView(R.id.llt_agree)
    public LinearLayout llt_agree;
    @BindView(R.id.tv_user_info2)
    public TextView tv_user_info2;
    @BindView(R.id.img_real_name)
    public ImageView img_real_name;
    @BindView(R.id.tv_show_real_name)
    public TextView tv_show_real_name;
    @BindView(R.id.img_nick_name)
    public ImageView img_nick_name;
    @BindView(R.id.tv_show_nick_name)
    public TextView tv_show_nick_name;
    @BindView(R.id.edit_nick)
    public EditText edit_nick;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.img_add_point)
    public ImageView img_add_point;
    @BindView(R.id.llt_tour_banner)
    public LinearLayout llt_tour_banner;
    @BindView(R.id.img_tour)
    public ImageView img_tour;
    @BindView(R.id.btn_agree)
    public Button btn_agree;
    @BindView(R.id.tv_set_first)
    public TextView tv_set_first;
    @BindView(R.id.tv_set_third)
    public TextView tv_set_third;
    @BindView(R.id.img_agree)
    public ImageView img_agree;
    /**
     * One-based page number of the last request; requestPoints sets or increments it before
     * calling the API, and onEmpty steps it back.
     */
    public int page = 1;
    public int tabType;
    /**
     * Filter selections reread from storage on every requestPoints call, not kept in sync in
     * between.
     */
    public List<EventDropData> dropList = null;
    public int columnCount = 3;
    /**
     * Stays null until showPointSetting sees settings that are already set; showPoints
     * dereferences it without a check, so point results must not arrive before then.
     */
    public PointAdapter adapter = null;
    public UserInfo userInfo = null;
    /**
     * Empty means no choice yet; the name rows set it to "real" or "unreal", and btn_agree refuses
     * to submit while it is empty.
     */
    public String showNameType = "";
    /**
     * Toggled by img_agree, and each toggle sets btn_agree's enabled state to match.
     */
    public boolean agreed = false;
    /**
     * Last settings passed to showPointSetting.
     */
    public PointSetting pointSetting = null;

    @Override
    public void initView(View view) {
        // The presenter and its view link are set up here, before initData, because
        // refreshUserState may already use presenter.api.
        presenter = new PointSettingPresenter();
        presenter.view = this;
        // The first three channels are observed with the fragment as lifecycle owner, so they live
        // as long as the fragment.
        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new HomePointRefreshObserver(this));
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new HomePointUserInfoUpdatedObserver(this));
        LiveEventBus.get("home_drop_or_clear", int.class).observe(this, new HomePointChangeObserver(this));
        // Observed with the view's lifecycle owner, so this observer is dropped when the view is
        // destroyed; showPointSetting posts to this same channel.
        LiveEventBus.get("jump_to_view_point_detail", String.class).observe(getViewLifecycleOwner(), new HomePointUrlObserver(this));
    }

    @Override
    public void initData() {
        LiveEventBus.get("scroll_home_top_child", int.class).observe(this, new HomePointScrollObserver(this));
        // Chooses which panel to show, or starts the settings request, from the cached user.
        refreshUserState();
    }

    @Override
    public void onEmpty() {
        // Ends both the refresh and the load-more spinners, since an empty result can answer
        // either kind of request.
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Reverses the increment made by requestPoints, so a failed load-more is retried for the
        // same page: page 3 requested and empty gives page 2, and the next load-more asks for 3
        // again.
        if (page != 1) page--;
    }

    @Override
    public void showPoints(List<Point> points) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (points.size() > 0) {
            emptyLayout.hide();
            // A page with fewer than 10 items is taken as the last one. For example, 7 items on
            // page 2 are appended and load-more then shows no more data, while 10 items keep
            // load-more open.
            if (points.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (page == 1) {
                // The adapter takes the caller's list itself, and later pages are added to that
                // same list object.
                adapter.points = points;
                adapter.notifyDataSetChanged();
            } else {
                adapter.points.addAll(points);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the empty message and turns load-more off. An empty later
            // page only marks the end of data and leaves page unchanged, unlike onEmpty.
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

    @Override
    public void showTour(TourInfo tourInfo) {
        // The banner needs an entry image URL; without one, or with a null tourInfo, it is hidden.
        // The click listener receives the same tourInfo.
        if (tourInfo != null && tourInfo.getH5_entry_image_url() != null) {
            llt_tour_banner.setVisibility(View.VISIBLE);
            ImageViewLoader.load(tourInfo.getH5_entry_image_url(), img_tour);
            llt_tour_banner.setOnClickListener(new HomePointTournamentClickListener(this, tourInfo));
        } else {
            llt_tour_banner.setVisibility(View.GONE);
        }
    }

    public final void refreshUserState() {
        // Cached user: null means logged out and shows the login panel. A user without
        // organization_user gets the auth panel.
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null) {
            if (userInfo.getOrganization_user() != null) {
                // getState() is compared without a null check. A state other than rejected,
                // pending or passed leaves every panel as it was.
                if (userInfo.getOrganization_user().getState().equals("rejected")) {
                    llt_mask.setVisibility(View.VISIBLE);
                    llt_login.setVisibility(View.GONE);
                    llt_auth.setVisibility(View.VISIBLE);
                    llt_pending.setVisibility(View.GONE);
                    llt_change.setVisibility(View.GONE);
                    llt_agree.setVisibility(View.GONE);
                    if (userInfo.getSns_authorization_config() != null) {
                        tv_point_title2.setText(userInfo.getSns_authorization_config().getAuthorized_organization_type_description());
                    }
                } else if (userInfo.getOrganization_user().getState().equals("pending")) {
                    llt_mask.setVisibility(View.VISIBLE);
                    llt_login.setVisibility(View.GONE);
                    llt_auth.setVisibility(View.GONE);
                    llt_pending.setVisibility(View.VISIBLE);
                    llt_change.setVisibility(View.GONE);
                    llt_agree.setVisibility(View.GONE);
                    if (userInfo.getSns_authorization_config() != null) {
                        tv_point_title3.setText(userInfo.getSns_authorization_config().getAuthorized_organization_type_description());
                    }
                } else if (userInfo.getOrganization_user().getState().equals("passed")) {
                    // A zero dismissal time continues to the access check. Any other value falls
                    // to the auth panel, the same as rejected.
                    if (userInfo.getOrganization_user().getDismissed_at() == 0) {
                        if (userInfo.isIs_organization_type_sns_accessible()) {
                            // This path leaves the mask and panels unchanged; they change only
                            // when showPointSetting runs.
                            CommonHelper.applyHeaders(presenter.api.getSnsSettings()).subscribe(new PointSettingObserver(presenter));
                        } else {
                            llt_mask.setVisibility(View.VISIBLE);
                            llt_login.setVisibility(View.GONE);
                            llt_auth.setVisibility(View.GONE);
                            llt_pending.setVisibility(View.GONE);
                            llt_change.setVisibility(View.VISIBLE);
                            llt_agree.setVisibility(View.GONE);
                            // The identity line is the label text plus the dictionary name looked
                            // up for the organization's type id.
                            tv_user_info.setText(getResources().getString(R.string.tab_point_identity_info) + AppUtils.getDictionaryName(9, userInfo.getOrganization_user().getOrganization().getOrganization_type_id()));
                            if (userInfo.getSns_authorization_config() != null) {
                                tv_point_title4.setText(userInfo.getSns_authorization_config().getAuthorized_organization_type_description());
                            }
                        }
                    } else {
                        llt_mask.setVisibility(View.VISIBLE);
                        llt_login.setVisibility(View.GONE);
                        llt_auth.setVisibility(View.VISIBLE);
                        llt_pending.setVisibility(View.GONE);
                        llt_change.setVisibility(View.GONE);
                        llt_agree.setVisibility(View.GONE);
                        if (userInfo.getSns_authorization_config() != null) {
                            tv_point_title2.setText(userInfo.getSns_authorization_config().getAuthorized_organization_type_description());
                        }
                    }
                }
            } else {
                llt_mask.setVisibility(View.VISIBLE);
                llt_login.setVisibility(View.GONE);
                llt_auth.setVisibility(View.VISIBLE);
                llt_pending.setVisibility(View.GONE);
                llt_change.setVisibility(View.GONE);
                llt_agree.setVisibility(View.GONE);
                if (userInfo.getSns_authorization_config() != null) {
                    tv_point_title2.setText(userInfo.getSns_authorization_config().getAuthorized_organization_type_description());
                }
            }
        } else {
            llt_mask.setVisibility(View.VISIBLE);
            llt_login.setVisibility(View.VISIBLE);
            llt_auth.setVisibility(View.GONE);
            llt_pending.setVisibility(View.GONE);
            llt_change.setVisibility(View.GONE);
            llt_agree.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_agree, R.id.btn_login, R.id.btn_auth, R.id.btn_change, R.id.llt_real_name, R.id.llt_nick_name, R.id.img_add_point, R.id.img_agree, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Posts 0 on the SET_RECOMMEND_TAB channel and does nothing else here.
                LiveEventBus.get("SET_RECOMMEND_TAB").post(0);
                break;
            case R.id.btn_agree:
                // A display mode must be picked first. "real" submits whatever is in edit_nick,
                // even if it is empty, while "unreal" requires non-empty nickname text.
                if (showNameType.isEmpty()) {
                    AppHelper.showErrorToast(getResources().getString(R.string.tab_point_select_show_name));
                } else {
                    if (showNameType.equals("real")) {
                        presenter.submitSetting(showNameType, edit_nick.getText().toString());
                    } else {
                        if (CommonHelper.isTextEmpty(edit_nick)) {
                            AppHelper.showErrorToast(getResources().getString(R.string.common_please_enter) + getResources().getString(R.string.mine_nick_name));
                        } else {
                            presenter.submitSetting(showNameType, edit_nick.getText().toString());
                        }
                    }
                }
                break;
            case R.id.btn_login:
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.btn_auth:
            case R.id.btn_change:
                // btn_auth and btn_change share one case and are told apart by id.
                if (view.getId() == R.id.btn_auth) {
                    getActivity().startActivity(new Intent(getActivity(), AuthActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), IdentityInfoActivity.class));
                }
                break;
            case R.id.llt_real_name:
                // The two name rows act as a radio pair: each sets showNameType and swaps the two
                // selection icons.
                showNameType = "real";
                img_real_name.setImageResource(R.mipmap.ic_selected);
                img_nick_name.setImageResource(R.mipmap.ic_select_no);
                break;
            case R.id.llt_nick_name:
                showNameType = "unreal";
                img_real_name.setImageResource(R.mipmap.ic_select_no);
                img_nick_name.setImageResource(R.mipmap.ic_selected);
                break;
            case R.id.img_add_point:
                AddPointDialog dialog = new AddPointDialog();
                // The dialog reports back through a listener bound to this fragment.
                dialog.listener = new HomePointActionListener(this);
                dialog.show(getActivity(), "AddPointDialog");
                break;
            case R.id.img_agree:
                // Toggling consent enables btn_agree only while agreed is true.
                agreed = !agreed;
                if (agreed) {
                    img_agree.setImageResource(R.mipmap.ic_agree_point);
                    btn_agree.setEnabled(true);
                } else {
                    img_agree.setImageResource(R.mipmap.ic_select_no);
                    btn_agree.setEnabled(false);
                }
                break;
        }
    }

    public final void requestPoints(boolean isRefresh) {
        // A refresh restarts at page 1; any other call moves to the next page before the request
        // goes out.
        if (isRefresh) page = 1;
        else page++;
        // Identity keys: every new String instance is its own entry, so one filter key can carry several values
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        // Reads the same storage key name that the HomePointChangeObserver channel uses.
        dropList = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);
        if (dropList != null && dropList.size() > 0) {
            for (EventDropData notifyDropBean : dropList) {
                if (notifyDropBean.getSelectId() != null && notifyDropBean.getSelectId().size() > 0) {
                    for (String id : notifyDropBean.getSelectId()) {
                        // For example, a filter with key "tag" and selected ids a and b yields two
                        // separate "tag" entries, one per id. A filter with a null or empty
                        // selection adds nothing.
                        params.put(new String(notifyDropBean.getKey()), id);
                    }
                }
            }
        }
        // "page" is added once, as a literal key, after all filter entries.
        params.put("page", "" + page);
        CommonHelper.applyHeaders(presenter.api.listOpinionIndex(params)).subscribe(new OpinionIndexObserver(presenter));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_point;
    }

    @Override
    public void showPointSetting(PointSetting pointSetting) {
        this.pointSetting = pointSetting;
        // Settings already set: load the tournament banner, hide the mask, wire pull-to-refresh
        // and load-more, and fetch page 1.
        if (pointSetting.isAlready_set()) {
            CommonHelper.applyHeaders(presenter.api.getCurrentTournament()).subscribe(new TourInfoObserver(presenter));
            llt_mask.setVisibility(View.GONE);
            refreshLayout.setOnRefreshListener(new HomePointRefreshListener(this));
            refreshLayout.setOnLoadMoreListener(new HomePointLoadMoreListener(this));
            // A stored sns_url path, if present, is appended to the H5 host and posted on the
            // detail channel after 500 ms, where this fragment's own HomePointUrlObserver receives
            // it.
            if (!SpUtils.getDefault().sp.getString("sns_url", "").isEmpty()) {
                String url = "https://h5.pointapp.example" + SpUtils.getDefault().sp.getString("sns_url", "");
                LiveEventBus.get("jump_to_view_point_detail").postDelay(url, 500L);
            }
            // A new adapter and layout manager are built on each call, so a repeat call drops any
            // points already shown.
            adapter = new PointAdapter(getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            if (adapter != null) {
                adapter.points = new ArrayList<>();
                adapter.notifyDataSetChanged();
            }
            // The loading indicator is hidden again in showPoints or onEmpty.
            showLoading();
            requestPoints(true);
        } else {
            // Settings not yet set: show only the agreement panel and fill it from the userInfo
            // read by the last refreshUserState.
            llt_mask.setVisibility(View.VISIBLE);
            llt_login.setVisibility(View.GONE);
            llt_auth.setVisibility(View.GONE);
            llt_pending.setVisibility(View.GONE);
            llt_change.setVisibility(View.GONE);
            llt_agree.setVisibility(View.VISIBLE);
            if (userInfo.getSns_authorization_config() != null) {
                tv_point_title5.setText(userInfo.getSns_authorization_config().getAuthorized_organization_type_description());
            }
            tv_user_info2.setText(getResources().getString(R.string.tab_point_identity_info) + AppUtils.getDictionaryName(9, userInfo.getOrganization_user().getOrganization().getOrganization_type_id()));
            tv_show_real_name.setText(getResources().getString(R.string.tab_point_show_real_name) + userInfo.getOrganization_user().getReal_name());
            tv_show_nick_name.setText(getResources().getString(R.string.tab_point_show_nick_name));
            // The nickname field is prefilled with the user's account name, so "unreal" can be
            // submitted without typing.
            edit_nick.setText(userInfo.getName());
            // The full text is the prefix string plus the highlighted string, and the span list
            // names the substring to color within it.
            String firstValue =getString(R.string.tab_point_set_first)+ getString(R.string.tab_point_set_third_3);
            String secondValue =getString(R.string.tab_point_set_third_3);
            ArrayList<AgreementSpan> spans = new ArrayList<>();
            spans.add(new AgreementSpan(secondValue, -1, Color.parseColor("#ff4b4b"), true));
            tv_set_first.setText(AppHelper.buildHighlightedText(getActivity(), firstValue, spans));
            // LinkMovementMethod lets clickable spans in the TextView respond to taps.
            tv_set_first.setMovementMethod(LinkMovementMethod.getInstance());

            String firstValue3 =getString(R.string.tab_point_set_third_1)+ getString(R.string.tab_point_set_third_2);
            String secondValue3 =getString(R.string.tab_point_set_third_2);
            ArrayList<AgreementSpan> spans3 = new ArrayList<>();
            // Unlike the first span, this one carries a PointTermsSpan bound to the fragment,
            // which handles taps on the highlighted terms text.
            spans3.add(new AgreementSpan(secondValue3, -1, Color.parseColor("#51CFF7"), new PointTermsSpan(this), true, true));
            tv_set_third.setText(AppHelper.buildHighlightedText(getActivity(), firstValue3, spans3));
            tv_set_third.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
