/*
 * Lists the corporations the user follows in a paged pull-to-refresh RecyclerView. initView
 * creates the presenter and a FollowCompanyAdapter and wires the refresh and load-more listeners.
 * initData subscribes two String channels for follow and unfollow events and requests page 1.
 * loadData calls presenter.api and subscribes a TagListObserver that holds the presenter. The page
 * field, shared with showCorporations and onEmpty, decides whether results replace or extend
 * adapter.corporations.
 */
package com.mellevo.acecamp.fragment;

import app.contract.CorporationListView;
import app.fragment.listener.FollowCompanyFollowObserver;
import app.fragment.listener.FollowCompanyRefreshListener;
import app.fragment.listener.FollowCompanyLoadMoreListener;
import app.fragment.listener.FollowCompanyUnfollowObserver;
import app.presenter.FollowCompanyPresenter;
import app.presenter.TagListObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowCompanyAdapter;
import com.mellevo.acecamp.bean.Corporation;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FollowCompanyFragment extends BaseMvpFragment<FollowCompanyPresenter> implements CorporationListView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;


    public FollowCompanyAdapter adapter = null;


    /**
     * One-based page of the latest request.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_child;
    }

    @Override
    public void initView(View view) {
        presenter = new FollowCompanyPresenter();
        presenter.view = this;
        refreshLayout.setOnRefreshListener(new FollowCompanyRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FollowCompanyLoadMoreListener(this));
        // Minimum height is the screen height minus 113 dp, as converted by AppHelper.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        adapter = new FollowCompanyAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        if(adapter != null){
            // Starts with an empty list so the adapter holds a list before any response.
            adapter.corporations = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Both observers follow the fragment's lifecycle, not the view's.
        LiveEventBus.get("my_follow_company",String.class).observe(this, new FollowCompanyFollowObserver(this));
        LiveEventBus.get("my_un_follow_company",String.class).observe(this, new FollowCompanyUnfollowObserver(this));
        loadData(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Steps back the increment from loadData(false). If page 2 ends here, page returns to 1,
        // so the next load-more asks for page 2 again.
        if(page != 1) {
            page--;
        }
    }

    @Override
    public void showCorporations(List<Corporation> companies) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (companies.size() > 0) {
            emptyLayout.hide();
            // Fewer than 10 companies marks the last page: load-more stays enabled, but the footer
            // shows no more data.
            if (companies.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }

            if (page == 1) {
                // Page 1 replaces the adapter's list with the received one. Later pages add to it.
                adapter.corporations = companies;
                adapter.notifyDataSetChanged();
            } else {
                adapter.corporations.addAll(companies);
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // An empty first page shows the empty view and disables load-more. An empty later page
        // only marks no more data and keeps page advanced.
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

    /**
     * 刷新时加载第一页，否则加载下一页
     * @param isRefresh
     */
    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        // Sends the page together with the fixed value 20 to listFollowingCorporations.
        CommonHelper.applyHeaders(presenter.api.listFollowingCorporations(page, 20)).subscribe(new TagListObserver(presenter));

    }

    /**
     * Does nothing here. Further pages are requested by loadData(false).
     */
    @Override
    public void onLoadMore() {}
}
