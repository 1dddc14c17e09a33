/*
 * Shows camp owners in two two-column grids: a top list and a paged list. The top list comes from
 * listCampOwners(true, 1, 100) and is fetched on refresh only; the paged list comes from
 * listCampOwners(false, page, 10). loadData sets the page and sends the requests, each subscribed
 * with its own callback on the presenter. The fragment is the presenter's view and implements
 * showOrganizationsTop, showOrganizations and onEmpty. The page field decides whether a paged
 * reply replaces or extends otherAdapter's list. The event-bus observers and the refresh and
 * load-more listeners are built around this fragment.
 */
package com.mellevo.acecamp.fragment;

import app.contract.OrganizationListView;
import app.fragment.listener.HomeOrgChangeObserver;
import app.fragment.listener.HomeOrgRefreshListener;
import app.fragment.listener.HomeOrgLoadMoreListener;
import app.fragment.listener.HomeOrgScrollTopObserver;
import app.presenter.ListCallbackAlt;
import app.presenter.ListItemCallback;
import app.presenter.WalletPresenter;
import app.util.CommonHelper;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.OrgAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class HomeOrgFragment extends BaseMvpFragment<WalletPresenter> implements OrganizationListView {
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.tv_self_org)
    public TextView tv_self_org;
    @BindView(R.id.tv_other_org)
    public TextView tv_other_org;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.selfRecyclerView)
    public RecyclerView selfRecyclerView;
    @BindView(R.id.otherRecyclerView)
    public RecyclerView otherRecyclerView;
    public OrgAdapter selfAdapter;
    public OrgAdapter otherAdapter;
    public int pageSize = 8;
    /**
     * Page of the paged list's latest request: refresh sets it to 1, load-more adds one, and
     * onEmpty takes one back unless it is 1.
     */
    public int page = 1;
    public int tabType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_org;
    }

    @Override
    public void initView(View view) {
        presenter = new WalletPresenter();
        presenter.view=this;
        // This observer is registered in initView, before initData adds the scroll one; both
        // follow the fragment's lifecycle.
        LiveEventBus.get("home_drop_or_clear", int.class).observe(this, new HomeOrgChangeObserver(this));

        refreshLayout.setOnRefreshListener(new HomeOrgRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeOrgLoadMoreListener(this));

        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        selfAdapter = new OrgAdapter(getActivity(), true);
        selfRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        selfRecyclerView.setAdapter(selfAdapter);
        otherAdapter = new OrgAdapter(getActivity(), false);
        otherRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        otherRecyclerView.setAdapter(otherAdapter);
    }

    @Override
    public void initData() {
        LiveEventBus.get("scroll_home_top_child", int.class).observe(this, new HomeOrgScrollTopObserver(this));

        showLoading();
        loadData(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Rolls back the load-more increment, so the next load-more retries the same page; page 1
        // is kept as it is.
        if (page != 1) {
            page -= 1;
        }
    }

    @Override
    public void showOrganizationsTop(List<Organization> data) {
        // The top list is replaced as a whole, with no paging, and an empty list hides both its
        // title and its grid. This method does not touch the spinners or the loading state.
        if (data.size() > 0) {
            tv_self_org.setVisibility(View.VISIBLE);
            selfRecyclerView.setVisibility(View.VISIBLE);
            selfAdapter.organizations = data;
            selfAdapter.notifyDataSetChanged();
        } else {
            tv_self_org.setVisibility(View.GONE);
            selfRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrganizations(List<Organization> data) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (data.size() > 0) {
            tv_other_org.setVisibility(View.VISIBLE);
            otherRecyclerView.setVisibility(View.VISIBLE);

            // Requests ask for 10 items per page, so a shorter reply marks the last page. For
            // example, page 2 with 7 items shows no-more-data, while exactly 10 keeps load-more
            // open for page 3.
            if (data.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 puts the received list itself into otherAdapter, and later pages addAll to
            // it, so that list must accept additions.
            if (page == 1) {
                otherAdapter.organizations = data;
                otherAdapter.notifyDataSetChanged();
            } else {
                otherAdapter.organizations.addAll(data);
                otherAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page hides the paged list's title and grid and disables load-more; an
            // empty later page keeps the items and only marks no more data.
            if (page == 1) {
                tv_other_org.setVisibility(View.GONE);
                otherRecyclerView.setVisibility(View.GONE);
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // Only a refresh refetches the top list, up to 100 items in one request; load-more
            // leaves it as it is.
            CommonHelper.applyHeaders(presenter.api.listCampOwners(true, 1, 100)).subscribe(new ListItemCallback(presenter));
        } else {
            page += 1;
        }
        // This runs on both paths, after page is set, so a refresh sends two requests and a
        // load-more sends one.
        CommonHelper.applyHeaders(presenter.api.listCampOwners(false, page, 10)).subscribe(new ListCallbackAlt(presenter));
    }
}
