/*
 * Shows a paged, pull-to-refresh list of followed organizations. initView links a
 * FollowOrganizerPresenter back to this view, attaches refresh and load-more listeners, and sets
 * up an adapter with an empty list. initData subscribes to two LiveEventBus keys and asks for page
 * 1. requestPage keeps pageNumber and requests 20 rows a page; the presenter's callback then leads
 * to showOrganizations with rows, or to onEmpty. Those two handlers close the refresh state and
 * then replace the list, append to it, or roll the page back. pageNumber is the state they all
 * share.
 */
package com.mellevo.acecamp.fragment;

import app.util.CommonHelper;
import app.contract.OrganizationView;
import app.fragment.listener.FollowOrganizerRefreshListener;
import app.fragment.listener.FollowOrganizerFollowObserver;
import app.fragment.listener.FollowOrganizerLoadMoreListener;
import app.fragment.listener.FollowOrganizerUnfollowObserver;
import app.presenter.FollowingOrganizationListCallback;
import app.presenter.FollowOrganizerPresenter;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowOrganizerAdapter;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FollowOrganizerFragment extends BaseMvpFragment<FollowOrganizerPresenter> implements
        OrganizationView {
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Created in initView; showOrganizations either swaps its items list or grows it.
     */
    public FollowOrganizerAdapter organizerAdapter = null;
    /**
     * Page last requested, starting at 1; requestPage sets it, and the result handlers read it to
     * choose between replacing and appending.
     */
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_child;
    }

    @Override
    public void initView(View view) {
        presenter = new FollowOrganizerPresenter();
        // The presenter needs this back-reference before any request, so that its results can come
        // back to this view.
        presenter.view = this;
        refreshLayout.setOnRefreshListener(new FollowOrganizerRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FollowOrganizerLoadMoreListener(this));

        // Screen height less AppHelper.dpToPx of 113, so the card area still takes at least that
        // much height when the list is short or empty.
        int cardViewHeight = AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPx
                (getActivity(), 113.0F);
        lltCardView.setMinimumHeight(cardViewHeight);
        organizerAdapter = new FollowOrganizerAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(organizerAdapter);
        // Starts with an empty list, so the adapter has a list to count before the first page
        // arrives.
        if (null != organizerAdapter) {
            organizerAdapter.items = new ArrayList<>();
            organizerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Passing this fragment as the owner ties both observers to its lifecycle.
        LiveEventBus.get("my_follow_organizer", String.class)
                .observe(this, new FollowOrganizerFollowObserver(this));
        LiveEventBus.get("my_un_follow_organizer", String.class)
                .observe(this, new FollowOrganizerUnfollowObserver(this));

        // Must run after initView, because requestPage reads presenter.api.
        requestPage(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Rolls back the increment from a load-more that came back with nothing, so the next
        // load-more asks for the same page. For example, load-more moves 3 to 4, onEmpty returns
        // it to 3, and the next load-more asks for 4 again; page 1 is left as is.
        if (pageNumber != 1) {
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void showOrganizations(List<Organization> content) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (content.size() > 0) { //判断数据是否为空
            emptyLayout.hide();
            // Fewer than 20 rows is taken as the last page, so load-more stays enabled but shows
            // the no-more-data state; a full page re-arms load-more.
            if (content.size() < 20) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 replaces the list with the new content, dropping rows from an earlier
            // refresh; later pages append to the list already shown.
            if (pageNumber == 1) {
                organizerAdapter.items = content;
                organizerAdapter.notifyDataSetChanged();
            } else {
                organizerAdapter.items.addAll(content);
                organizerAdapter.notifyDataSetChanged();
            }
        } else {
            // Nothing on the first page shows the empty view and turns load-more off. Nothing on a
            // later page only marks the end and keeps the rows already shown.
            if (pageNumber == 1) {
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
    public void onLoadMore() {

    }

    /**
     * 页面请求
     */
    public final void requestPage(boolean refresh) {
        if (refresh) {
            pageNumber = 1;
        } else {
            // Load-more moves one page forward; onEmpty holds the matching roll-back.
            pageNumber++;
        }
        // Requests the current page with a size of 20, the same count showOrganizations tests
        // against; the callback is given the presenter, not this fragment.
        CommonHelper.applyHeaders(presenter.api.listFollowingOrganizations(pageNumber, 20))
                .subscribe(new FollowingOrganizationListCallback(presenter));
    }
}
