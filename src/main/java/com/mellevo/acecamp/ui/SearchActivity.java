/*
 * Runs a search screen: the user types a keyword, recent searches are kept in shared preferences,
 * and results appear in a paged list filtered by tab. initView wires listeners, tabs and adapters,
 * and initData requests hot tags and topics. A submitted keyword goes through
 * saveHistoryAndSearch, which records it and calls loadSearchPage; the responses are rendered by
 * the SearchView callbacks showHotTags, showTopics, showSearchData and onEmpty. The fields page,
 * category and keyword are shared by every request. A refresh resets page to 1, a load-more
 * increments it, and onEmpty rolls it back.
 */
package com.mellevo.acecamp.ui;

import app.util.CommonHelper;
import app.storage.ActivityNavigator;
import app.storage.SpUtils;
import app.ui.statusbar.StatusBarUtils;
import app.constant.AppConstants;
import app.contract.SearchView;
import app.ui.listener2.SearchActivityRefreshListener;
import app.ui.listener2.SearchBackListener;
import app.ui.listener2.SearchClearClickListener;
import app.ui.listener2.SearchClearListener;
import app.ui.listener2.SearchClickListener;
import app.ui.listener2.SearchEditorActionListener;
import app.ui.listener2.SearchFinishClickListener;
import app.ui.listener2.SearchLabelClickListener;
import app.ui.listener2.SearchLabelTextProvider;
import app.ui.listener2.SearchLoadMoreListener;
import app.ui.listener2.SearchRefreshObserver;
import app.ui.listener2.SearchTabSelectedListener;
import app.ui.listener2.SearchTextObserver;
import app.presenter.HotTagListObserver;
import app.presenter.SearchDataObserver;
import app.presenter.SearchPresenter;
import app.presenter.SearchResultObserver;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.AboutOrgAdapter;
import com.mellevo.acecamp.adapter.AboutTopicAdapter;
import com.mellevo.acecamp.adapter.HotTagAdapter;
import com.mellevo.acecamp.adapter.HotTopicAdapter;
import com.mellevo.acecamp.adapter.RecommendAdapter;
import com.mellevo.acecamp.bean.HotTag;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.bean.SearchData;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.acecamp.widget.ZdLabelsView;
import com.mellevo.common.base.BaseMvpActivity;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchView {
    /**
     * Views assigned by SearchActivity_ViewBinding from the inflated layout; they are null again
     * after its unbind runs.
     */
    @BindView(R.id.edit_search_goods)
    public EditText edit_search_goods;
    @BindView(R.id.iv_search_del)
    public ImageView iv_search_del;
    @BindView(R.id.tv_to_search)
    public TextView tv_to_search;
    @BindView(R.id.llt_history)
    public LinearLayout llt_history;
    @BindView(R.id.llt_real_history)
    public LinearLayout llt_real_history;
    @BindView(R.id.img_history_del)
    public ImageView img_history_del;
    @BindView(R.id.labelView)
    public ZdLabelsView labelView;
    @BindView(R.id.tagRecyclerView)
    public RecyclerView tagRecyclerView;
    @BindView(R.id.topicRecyclerView)
    public RecyclerView topicRecyclerView;
    @BindView(R.id.llt_result)
    public LinearLayout llt_result;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.llt_about_topic)
    public LinearLayout llt_about_topic;
    @BindView(R.id.llt_about_org)
    public LinearLayout llt_about_org;
    @BindView(R.id.tv_more_topic)
    public TextView tv_more_topic;
    @BindView(R.id.tv_more_org)
    public TextView tv_more_org;
    @BindView(R.id.aboutTopicRecyclerView)
    public RecyclerView aboutTopicRecyclerView;
    @BindView(R.id.aboutOrgRecyclerView)
    public RecyclerView aboutOrgRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_hot_search)
    public TextView tv_hot_search;

    /**
     * Each adapter is created in initView and given an empty list there, so the show callbacks
     * only ever replace or extend that list.
     */
    public HotTagAdapter hotTagAdapter;
    public HotTopicAdapter hotTopicAdapter;
    public AboutTopicAdapter aboutTopicAdapter;
    public AboutOrgAdapter aboutOrgAdapter;
    public RecommendAdapter recommendAdapter;

    /**
     * One-based page of the feed request. loadSearchPage advances it before each load-more
     * request, and onEmpty undoes that advance when the page comes back empty.
     */
    public int page = 1;
    public static final int DEFAULT_TAB = 0;
    // 搜索维度，null 表示综合
    public String category = null;
    /**
     * Last submitted search text, set by saveHistoryAndSearch and sent with every loadSearchPage
     * request.
     */
    public String keyword = "";

    // 查询搜索数据详情
    public final void loadSearchPage(boolean isRefresh) {
        // A refresh shows the loading indicator and restarts at page 1. Otherwise the counter is
        // advanced first, so after pages 1 and 2 have loaded, the next call requests page 3.
        if (isRefresh) {
            showLoading();
            page = 1;
        } else {
            page++;
        }
        // Sends the current category, keyword and page. The response arrives asynchronously
        // through a SearchDataObserver built on the presenter, so showSearchData reads whatever
        // page holds when it runs.
        CommonHelper.applyHeaders(presenter.api.searchFeeds(category, keyword, page, true)).subscribe(new SearchDataObserver(presenter));
    }

    @Override
    public void initView() {
        StatusBarUtils.setLightStatusBar(this, true);
        // The presenter is created here and pointed at this activity. initData reads
        // presenter.api, so it depends on this having run first.
        presenter = new SearchPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new SearchBackListener(this));
        // Observing with this activity as lifecycle owner ties all three subscriptions to its
        // lifecycle. The third one receives String payloads posted under "search_select_text".
        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new SearchRefreshObserver(this));
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new SearchActivityRefreshListener(this));
        LiveEventBus.get("search_select_text", String.class).observe(this, new SearchTextObserver(this));

        //历史记录的清空
        img_history_del.setOnClickListener(new SearchClearListener(this));

        // Swaps the right-hand button between search and cancel depending on whether the box has
        // text. Each call replaces the button's click listener, including the one
        // SearchActivity_ViewBinding attached.
        edit_search_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s, and trims it, so text that is only spaces
                // counts as empty.
                if (edit_search_goods.getText().toString().trim().length() > 0) {
                    iv_search_del.setVisibility(View.VISIBLE);
                    tv_to_search.setText(getResources().getString(R.string.home_search));
                    tv_to_search.setOnClickListener(new SearchClickListener(SearchActivity.this));
                } else {
                    iv_search_del.setVisibility(View.GONE);
                    tv_to_search.setText(getResources().getString(R.string.common_cancel));
                    tv_to_search.setOnClickListener(new SearchFinishClickListener(SearchActivity.this));
                    llt_history.setVisibility(View.VISIBLE);
                    llt_result.setVisibility(View.GONE);
                }
            }
        });
        //搜索
        edit_search_goods.setOnEditorActionListener(new SearchEditorActionListener(this));
        // The clear icon is only visible while there is text, as set in afterTextChanged above.
        iv_search_del.setOnClickListener(new SearchClearClickListener(this));
        // 添加tab
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_circle_all)), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.mine_note_collection)), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_events)), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_articles)), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_vote_point)), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.mine_topic)), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.event_play_back)), tabLayout.getTabCount() == 0);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.search_tab_org)), tabLayout.getTabCount() == 0);
        // 添加tab切换监听
        SearchTabSelectedListener tabSelectedListener = new SearchTabSelectedListener(this);
        // Switching tabs is handled by SearchTabSelectedListener, which receives this activity.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        recommendAdapter = new RecommendAdapter(this, false, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recommendAdapter);
        if (recommendAdapter != null) {
            recommendAdapter.recommends = new ArrayList<>();
            recommendAdapter.notifyDataSetChanged();
        }

        // Pull-to-refresh is off, so the layout only triggers load-more at the bottom, through
        // SearchLoadMoreListener. Page 1 is loaded by saveHistoryAndSearch instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new SearchLoadMoreListener(this));

        // Shows the stored history before the user has typed anything.
        refreshHistoryView();

        hotTagAdapter = new HotTagAdapter(this);
        // Hot tags are laid out in two columns.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        tagRecyclerView.setLayoutManager(layoutManager1);
        tagRecyclerView.setAdapter(hotTagAdapter);
        if (hotTagAdapter != null) {
            hotTagAdapter.items = new ArrayList<>();
            hotTagAdapter.notifyDataSetChanged();
        }

        hotTopicAdapter = new HotTopicAdapter(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        // Hot topics scroll horizontally in a single row.
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        topicRecyclerView.setLayoutManager(layoutManager2);
        topicRecyclerView.setAdapter(hotTopicAdapter);
        if (hotTopicAdapter != null) {
            hotTopicAdapter.topics = new ArrayList<>();
            hotTopicAdapter.notifyDataSetChanged();
        }

        aboutTopicAdapter = new AboutTopicAdapter(this);
        // Related topics and organizations use three-column grids. showSearchData shows their
        // "more" links only when there are more than 3 items, which is more than one full row.
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 3);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        aboutTopicRecyclerView.setLayoutManager(layoutManager3);
        aboutTopicRecyclerView.setAdapter(aboutTopicAdapter);
        if (aboutTopicAdapter != null) {
            aboutTopicAdapter.topics = new ArrayList<>();
            aboutTopicAdapter.notifyDataSetChanged();
        }

        aboutOrgAdapter = new AboutOrgAdapter(this);
        GridLayoutManager layoutManager4 = new GridLayoutManager(this, 3);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        aboutOrgRecyclerView.setLayoutManager(layoutManager4);
        aboutOrgRecyclerView.setAdapter(aboutOrgAdapter);
        if (aboutOrgAdapter != null) {
            aboutOrgAdapter.organizations = new ArrayList<>();
            aboutOrgAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reads the list stored under "search_history". When it is null or empty, both the history
     * header and the labels are hidden; otherwise the labels are rebuilt and a new click listener
     * is attached on every call.
     */
    public final void refreshHistoryView() {
        List<String> histories = SpUtils.getDefault().getList("search_history", String.class);
        if (histories == null || histories.size() == 0) {
            llt_real_history.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
        } else {
            llt_real_history.setVisibility(View.VISIBLE);
            labelView.setVisibility(View.VISIBLE);
            labelView.setLabels(histories, SearchLabelTextProvider.INSTANCE);
            labelView.setOnLabelClickListener(new SearchLabelClickListener(this));
        }
    }

    /**
     * Hides the keyboard, moves the keyword to the front of the stored history, switches to the
     * results panel, and loads page 1 of the results.
     */
    public final void saveHistoryAndSearch(String keyword) {
        ActivityNavigator.hideKeyboard(this, null);
        this.keyword = keyword;
        List<String> histories = SpUtils.getDefault().getList("search_history", String.class);
        List<String> saveHistories = new ArrayList<>();
        // A missing history just starts a new list holding this keyword.
        if (histories == null) {
            saveHistories.add(this.keyword);
        } else {
            saveHistories.add(this.keyword);
            // Copies the old entries after the new one, skipping copies of the keyword and
            // stopping at 10 entries. For example, [b, a, c] searched with "a" becomes [a, b, c],
            // and with 10 stored entries and a new keyword, the oldest one is dropped.
            // keyword.equals is called here, so keyword must be non-null when a history exists.
            for (int i = 0; i < histories.size(); i++)
                if (!keyword.equals(histories.get(i)) && saveHistories.size() < 10)
                    saveHistories.add(histories.get(i));
        }
        // The whole list is written back, replacing the stored one before the label view is
        // rebuilt.
        SpUtils.getDefault().putList("search_history", saveHistories);
        refreshHistoryView();
        // Results become visible before the request is sent, so the loading indicator from
        // loadSearchPage shows over them.
        llt_history.setVisibility(View.GONE);
        llt_result.setVisibility(View.VISIBLE);
        loadSearchPage(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        // Two independent requests, whose responses go to separate observers built on the
        // presenter.
        CommonHelper.applyHeaders(presenter.api.listHotTags()).subscribe(new HotTagListObserver(presenter));
        CommonHelper.applyHeaders(presenter.api.listTopics("1")).subscribe(new SearchResultObserver(presenter));
    }

    /**
     * tv_to_search reaches this method only until the first text change, because afterTextChanged
     * replaces its listener. The "more" links jump to fixed tab indices that must track the order
     * of the tabs added in initView.
     */
    @OnClick({R.id.tv_to_search, R.id.tv_more_topic, R.id.tv_more_org})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_search:
                finish();
                break;
            case R.id.tv_more_topic:
                tabLayout.selectTab(tabLayout.getTabAt(5),true);
                break;
            case R.id.tv_more_org:
                tabLayout.selectTab(tabLayout.getTabAt(7),true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showHotTags(List<HotTag> list) {
        hideLoading();
        if (list != null && list.size() > 0) {
            tv_hot_search.setVisibility(View.VISIBLE);
        } else {
            tv_hot_search.setVisibility(View.GONE);
        }
        hotTagAdapter.items = list;
        hotTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTopics(List<PointTopic> list) {
        // Replaces the horizontal hot-topic list wholesale.
        hideLoading();
        hotTopicAdapter.topics = list;
        hotTopicAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchData(SearchData data) {
        // On page 1 the results replace the list; on later pages they are appended. A page with
        // fewer than 10 feeds is treated as the last one: 7 feeds marks no more data, while 10
        // keeps load-more open. data.getSpotlights() and data.getFeeds() are dereferenced without
        // null checks.
        hideLoading();
        refreshLayout.finishRefresh();
        //综合
        if (category == null) {
            // Related topics and organizations are filled only from the first page, so load-more
            // pages do not overwrite them.
            if (page == 1) {
                //主题
                if (data.getSpotlights().getTopics().size() > 0) {
                    llt_about_topic.setVisibility(View.VISIBLE);
                    aboutTopicAdapter.topics = data.getSpotlights().getTopics();
                    aboutTopicAdapter.notifyDataSetChanged();
                    // With 3 or fewer items the grid shows them all, so the "more" link is hidden.
                    if (data.getSpotlights().getTopics().size() > 3) {
                        tv_more_topic.setVisibility(View.VISIBLE);
                    } else {
                        tv_more_topic.setVisibility(View.GONE);
                    }
                } else {
                    llt_about_topic.setVisibility(View.GONE);
                }

                //组织
                if (data.getSpotlights().getOrganizations().size() > 0) {
                    llt_about_org.setVisibility(View.VISIBLE);
                    aboutOrgAdapter.organizations = data.getSpotlights().getOrganizations();
                    aboutOrgAdapter.notifyDataSetChanged();
                    if (data.getSpotlights().getOrganizations().size() > 3) {
                        tv_more_org.setVisibility(View.VISIBLE);
                    } else {
                        tv_more_org.setVisibility(View.GONE);
                    }
                } else {
                    llt_about_org.setVisibility(View.GONE);
                }
            }

            //动态
            if (data.getFeeds().size() > 0) {
                emptyLayout.hide();
                if (data.getFeeds().size() < 10) {
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                }
                if (page == 1) {
                    recommendAdapter.recommends = data.getFeeds();
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    recommendAdapter.addRecommends(data.getFeeds());
                }
            } else {
                // The empty placeholder is shown only when page 1 has no feeds, topics or
                // organizations. Load-more is disabled then, so nothing further is requested.
                if (page == 1 && data.getSpotlights().getTopics().size() == 0 && data.getSpotlights().getOrganizations().size() == 0) {
                    emptyLayout.showEmpty(R.mipmap.ic_bg_empty, getString(R.string.common_no_content));
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    // Spotlights exist but there are no feeds. A first page clears the old list,
                    // and any page marks the end of the data.
                    if (page == 1) {
                        emptyLayout.hide();
                        recommendAdapter.recommends = new ArrayList<>();
                        recommendAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            // In a specific category, the related-topic and organization sections are hidden and
            // only feeds are shown. The empty placeholder depends on feeds alone.
            llt_about_topic.setVisibility(View.GONE);
            llt_about_org.setVisibility(View.GONE);
            if (data.getFeeds().size() > 0) {
                emptyLayout.hide();
                if (data.getFeeds().size() < 10) {
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                }
                if (page == 1) {
                    recommendAdapter.recommends = data.getFeeds();
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    recommendAdapter.addRecommends(data.getFeeds());
                }
            } else {
                // An empty first page shows the placeholder and disables load-more. An empty later
                // page keeps the list and just reports no more data.
                if (page == 1) {
                    emptyLayout.showEmpty(R.mipmap.ic_bg_empty, getString(R.string.common_no_content));
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }

    }

    @Override
    public void onEmpty() {
        // Stops both the refresh and load-more indicators. Then it undoes the page advance from
        // loadSearchPage, so the next load-more asks for the same page again; for example, page 3
        // fails, page drops to 2, and the next load-more requests 3. Page 1 is never lowered.
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page != 1) {
            page--;
        }
    }
}
