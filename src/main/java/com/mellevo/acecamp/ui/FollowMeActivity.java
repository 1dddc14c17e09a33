/*
 * Shows the users who follow the current user, fetched 20 per page into a vertical RecyclerView
 * with pull-to-refresh and load-more. initView creates the presenter, listeners and adapter.
 * initData then subscribes to the "follow_my_fans" and "un_follow_my_fans" event-bus keys and
 * requests page 1, which relies on the presenter built in initView. loadPage hands the response to
 * an ItemListCallback built on the presenter. The MineCountListView methods showMineCounts and
 * onEmpty share the page counter with loadPage, and use it to decide whether to replace or append
 * rows and whether more pages can load.
 */
package com.mellevo.acecamp.ui;

import app.contract.MineCountListView;
import app.presenter.ItemListCallback;
import app.presenter.FollowMePresenter;
import app.ui.listener2.FollowMeCloseListener;
import app.ui.listener2.FollowMeLoadMoreListener;
import app.ui.listener2.FollowMePullRefreshListener;
import app.ui.listener2.FollowMeUnfollowObserver;
import app.ui.listener2.FollowUserObserver;
import app.util.CommonHelper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FollowMeAdapter;
import com.mellevo.acecamp.bean.MineCount;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 关注我的人
 */
public class FollowMeActivity extends BaseMvpActivity<FollowMePresenter> implements MineCountListView {

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    public FollowMeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_me;
    }

    @Override
    public void initData() {
        // Observers are bound to this activity's lifecycle, so they stop receiving follow and
        // unfollow events once it is destroyed.
        LiveEventBus
                .get("follow_my_fans", String.class)
                .observe(this, new FollowUserObserver(this));
        LiveEventBus
                .get("un_follow_my_fans", String.class)
                .observe(this, new FollowMeUnfollowObserver(this));
        loadPage(true);
    }

    @Override
    public void initView() {
        // The presenter gets this activity as its view before any request, since loadPage reads
        // presenter.apiService and the callback is built on the presenter.
        presenter = new FollowMePresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new FollowMeCloseListener(this));
        setHeaderTitle(getString(R.string.mine_my_fans));
        //刷新加载
        refreshLayout.setOnRefreshListener(new FollowMePullRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FollowMeLoadMoreListener(this));
        adapter = new FollowMeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 1-based index of the page last requested; loadPage moves it forward or resets it, and
     * onEmpty moves it back.
     */
    public int page = 1;

    //加载某一页数据，每页20条
    public final void loadPage(boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the counter advances before the request, for
        // example from 2 to 3, so a failed load must undo it.
        if (isRefresh) {
            page = 1;//正常刷新
        } else {
            page = page + 1;//加载更多
        }
        CommonHelper.applyHeaders(presenter.apiService.listFollowerUsers(page, 20)).subscribe(new ItemListCallback(presenter));
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the advance made by loadPage(false) so the next load-more asks for the same page
        // again; a failed request for page 3 leaves page at 2, and page 1 is never lowered.
        if (page != 1) {
            page = page - 1;
        }
    }

    @Override
    public void onLoadMore() {
        // Reloads from page 1 rather than advancing the counter.
        loadPage(true);
    }

    @Override
    public void showMineCounts(List<MineCount> mineCounts) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (mineCounts.size() > 0) {
            emptyLayout.hide();
            //不足20条说明已是最后一页
            if (mineCounts.size() < 20) {
                // With 13 rows this is the last page, so load-more stays enabled but reports no
                // more data; exactly 20 rows keeps loading possible, even if the next page turns
                // out empty.
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            if (page == 1) {
                // Page 1 makes the received list object itself the adapter's list, and later pages
                // addAll into it, so that list must accept additions.
                adapter.items = mineCounts;
                adapter.notifyDataSetChanged();
            } else {
                adapter.items.addAll(mineCounts);
                adapter.notifyDataSetChanged();
            }
            return;
        } else { //空数据界面
            if (page == 1) {
                emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
                //显示空界面
                emptyLayout.showEmpty();
                // An empty first page turns load-more off, leaving only pull-to-refresh; an empty
                // later page just marks the end and leaves page unchanged.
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
