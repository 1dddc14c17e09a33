/*
 * Hosts three tabbed child pages in a ViewPager with a sliding tab strip, under a header with a
 * login bar, an unread-message dot, search and a filter popup. initView picks between showing the
 * login bar and requesting the unread count, based on login state. It also pads the header below
 * the status bar and registers event-bus observers. initData builds the tabs and the filter popup.
 * The unread count arrives in showInteger, which toggles the dot. The filter list is either
 * restored from storage or built from the cached dictionary, and the popup's adapter works on that
 * same list.
 */
package com.mellevo.acecamp.fragment;

import app.constant.AppConstants;
import app.contract.IntegerView;
import app.fragment.listener.ResearchClearFilterClickListener;
import app.fragment.listener.ResearchFilterClickListener;
import app.fragment.listener.ResearchLoginObserver;
import app.fragment.listener.ResearchRecreateLoginObserver;
import app.fragment.listener.ResearchRefreshObserver;
import app.fragment.listener.ResearchScrollTopObserver;
import app.presenter.UnreadPresenter;
import app.storage.SpUtils;
import app.ui.popup.OverlayPopup;
import app.ui.statusbar.StatusBarUtils;
import app.util3.AppUtils;

import android.content.Intent;
import android.view.View;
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
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.ui.LoginActivity;
import com.mellevo.acecamp.ui.MessageCenterActivity;
import com.mellevo.acecamp.ui.SearchActivity;
import com.mellevo.common.base.BaseMvpFragment;
import com.mellevo.mytablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class ResearchFragment extends BaseMvpFragment<UnreadPresenter> implements IntegerView {

    @BindView(R.id.stlTitle)
    public SlidingTabLayout stlTitle;
    @BindView(R.id.vpCapital)
    public ViewPager vpCapital;
    @BindView(R.id.lltTitle)
    public LinearLayout lltTitle;
    @BindView(R.id.img_privacy)
    public ImageView img_privacy;
    @BindView(R.id.view_dot)
    public View view_dot;
    @BindView(R.id.llt_login)
    public LinearLayout llt_login;

    public MyPagerAdapter pagerAdapter;
    public OverlayPopup filterPopup = null;
    public DropDefaultAdapter dropAdapter = null;
    /**
     * Filter groups shown in the popup; the same list object is given to dropAdapter.
     */
    public List<EventDropData> filterData = null;

    /**
     * Pages in tab order, kept in step with channels index for index.
     */
    public ArrayList<Fragment> fragments = null;
    public List<DictChild> channels = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_research;
    }

    @Override
    public void initView(View view) {
        presenter = new UnreadPresenter();
        presenter.view = this;
        // When logged in, hides the login bar and asks for the unread count, which ends in
        // showInteger. When logged out, shows the bar and sends no request, so the dot keeps its
        // layout state.
        if (AppUtils.isLoggedIn()) {
            llt_login.setVisibility(View.GONE);
            presenter.loadUnreadCount();
        } else {
            llt_login.setVisibility(View.VISIBLE);
        }
        // Top padding adds the status-bar height to 8dp so the header sits below the status bar;
        // for example, 8dp at 24px plus a 72px bar gives 96px.
        lltTitle.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_12),
                getResources().getDimensionPixelSize(R.dimen.dp_8) + StatusBarUtils.getStatusBarHeight(getActivity()),
                getResources().getDimensionPixelSize(R.dimen.dp_12),
                getResources().getDimensionPixelSize(R.dimen.dp_10));
        // These observers are tied to this fragment's lifecycle.
        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new ResearchRecreateLoginObserver(this));
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new ResearchLoginObserver(this));
        //消息数量展示
        LiveEventBus.get("MSG_UNREAD_NUM_CHANGE").observe(this, new ResearchRefreshObserver(this));
    }

    @Override
    public void initData() {
        LiveEventBus.get("scroll_research_top").observe(this, new ResearchScrollTopObserver(this));
        // Tab ids and titles, in the same order as the fragments added below: article "2", events
        // "1", playback "3"; reordering one list without the other mismatches titles and pages.
        channels = new ArrayList<>();
        fragments = new ArrayList<>();
        channels.add(new DictChild("2", getString(R.string.article_note)));
        channels.add(new DictChild("1", getString(R.string.tab_events)));
        channels.add(new DictChild("3", getString(R.string.event_play_back)));
        ArticleFragment articleFragment = new ArticleFragment();
        // Each child gets its type field set before it is handed to the pager adapter.
        articleFragment.pageType = 0;
        fragments.add(articleFragment);

        EventFragment matchModuleFragment = new EventFragment();
        matchModuleFragment.listType = 1;
        fragments.add(matchModuleFragment);

        HomeLiveFragment examinationFragment = new HomeLiveFragment();
        examinationFragment.tabType = 2;
        fragments.add(examinationFragment);

        // The child fragment manager keeps the pages nested inside this fragment.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), channels, fragments);
        vpCapital.setAdapter(pagerAdapter);
        vpCapital.setCurrentItem(0);
        // The tab strip is attached after the adapter is set, so it can read the three pages.
        stlTitle.setViewPager(vpCapital);
        stlTitle.setCurrentTab(0);
        // A stored list means a filter was saved earlier, which the active icon shows; null means
        // none was saved, so a default list is built.
        filterData = SpUtils.getDefault().getList("research_drop_or_clear", EventDropData.class);
        if (filterData != null) {
            img_privacy.setImageResource(R.mipmap.ic_screen_active);
        } else {
            img_privacy.setImageResource(R.mipmap.ic_screen);
            filterData = new ArrayList<>();
            Dictionary object = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
            // Without a cached dictionary, the default filter list stays empty.
            if (object != null) {
                filterData.add(new EventDropData(getString(R.string.common_sector), "industry_ids[]", object.getIndustries(), false));
            }
        }
        View contentView = View.inflate(getContext(), R.layout.event_pop_filter_view, null);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.dropRecycleView);
        TextView tv_reset = contentView.findViewById(R.id.tv_reset);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dropAdapter = new DropDefaultAdapter(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(dropAdapter);
        // The adapter gets filterData itself, not a copy.
        dropAdapter.items = filterData;
        dropAdapter.notifyDataSetChanged();
        //重置
        tv_reset.setOnClickListener(new ResearchClearFilterClickListener(this));
        //确定
        tv_sure.setOnClickListener(new ResearchFilterClickListener(this));
        // The popup is created once here, and img_privacy clicks show it.
        filterPopup = new OverlayPopup(getContext(), contentView, 1);
    }

    @OnClick({R.id.btn_login, R.id.iv_header_img, R.id.img_privacy, R.id.img_search})
    public void onViewClicked(View view) {
        // One handler serves the four header buttons, chosen by view id.
        switch (view.getId()) {
            case R.id.btn_login:
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.img_search:
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_header_img:
                // The header image leads to the message centre only when logged in; otherwise it
                // opens login.
                if (AppUtils.isLoggedIn()) {
                    getActivity().startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.img_privacy:
                // filterPopup is set only at the end of initData, so a click before then does
                // nothing.
                if (filterPopup != null) {
                    filterPopup.show(getView());
                }
                break;
        }
    }

    @Override
    public void showInteger(Integer integer) {
        // A null, zero or negative count hides the dot; a count of 3 shows it.
        if (integer != null && integer > 0) {
            view_dot.setVisibility(View.VISIBLE);
        } else {
            view_dot.setVisibility(View.GONE);
        }
    }

}
