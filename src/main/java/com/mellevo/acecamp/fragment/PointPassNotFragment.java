/*
 * Shows a paged list of points with status "not_passed" and keeps it in step with refresh,
 * load-more and event-bus signals. initView creates the presenter, wires the refresh layout's
 * listeners and gives the adapter an empty list. initData subscribes to four event keys and then
 * loads page one. Every load goes through loadPage, which sets the shared pageIndex and calls the
 * presenter. Later, pageIndex decides in showPoints whether a result replaces the adapter's list
 * or extends it, and onEmpty rolls it back.
 */
package com.mellevo.acecamp.fragment;

import app.contract.PointStatsView;
import app.fragment.listener.PointPassNotObserver;
import app.fragment.listener.PointPassRecallObserver;
import app.fragment.listener.PointPassLoadListener;
import app.fragment.listener.PointPassReloadObserver;
import app.fragment.listener.PointPassEditObserver;
import app.fragment.listener.PointPassNotLoadMoreListener;
import app.presenter.PointStatsPresenter;
import app.util2.AppHelper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.PointPassNotAdapter;
import com.mellevo.acecamp.bean.MineCountStats;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.ui.CreatePointActivity;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PointPassNotFragment extends BaseMvpFragment<PointStatsPresenter> implements PointStatsView {

    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.llt_num)
    public LinearLayout llt_num;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initView. Its points list is replaced on page one and appended to on later pages.
     */
    public PointPassNotAdapter adapter = null;
    /**
     * Page number of the most recent request, counted from 1. loadPage moves it forward and
     * onEmpty steps it back.
     */
    public int pageIndex = 1; //当前页

    @Override
    public void initView(View rootView) {
        // The presenter has to exist before loadPage runs, and initData calls loadPage, so it is
        // created here first.
        presenter = new PointStatsPresenter();
        presenter.view = this;

        //默认隐藏数量布局
        llt_num.setVisibility(View.GONE);

        //创建加载更多，刷新接口监听
        refreshLayout.setOnRefreshListener(new PointPassLoadListener(this));
        refreshLayout.setOnLoadMoreListener(new PointPassNotLoadMoreListener(this));

        //cardView设置最小高度
        int displayHeight = AppHelper.getScreenHeight(getActivity());
        // The card's minimum height is the screen height minus 113dp in pixels, truncated. For
        // example, a 2000px screen at 3x density gives 2000 - 339 = 1661px.
        int cardHeight = displayHeight - AppHelper.dpToPxTruncated(getActivity(), 113.0F);
        lltCardView.setMinimumHeight(cardHeight);

        adapter = new PointPassNotAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 先绑定一个空数据的列表
        if (adapter != null) {
            // The adapter starts with an empty list before the first page arrives, so it has a
            // list to draw from the start.
            adapter.points = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        //刷新列表事件通知
        LiveEventBus.get("refresh_pass_not_list").observe(this, new PointPassReloadObserver(this));

        //删除event
        LiveEventBus.get("released_delete_point", String.class).observe(this, new PointPassNotObserver(this));

        //撤回event
        LiveEventBus.get("released_recall_point", String.class).observe(this, new PointPassRecallObserver(this));

        //editEvent
        LiveEventBus.get("released_edit_point", String.class).observe(this, new PointPassEditObserver(this));

        //进入页面加载第一页
        loadPage(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_released_point;
    }

    @Override
    public void showPoints(List<PointInfo> models) {
        // Any result ends the refresh spinner first; the list size then sets the load-more state.
        // A page of fewer than 10 items is treated as the last one. For example, page 2 returning
        // 4 items appends them and marks no more data, while 10 items keep load-more open.
        hideLoading();
        refreshLayout.finishRefresh();
        if (models.size() > 0) {
            emptyLayout.hide();
            if (models.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }

            // Page one puts the models list itself into the adapter, so later pages append into
            // that same list object.
            if (pageIndex == 1) {
                adapter.points = models;
                adapter.notifyDataSetChanged();
            } else {
                //不为第一页在后面追加
                adapter.points.addAll(models);
                adapter.notifyDataSetChanged();
            }

        } else {

            // An empty first page shows the empty view and turns load-more off. An empty later
            // page keeps the items already shown and only marks the end.
            if (pageIndex == 1) {
                emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
                emptyLayout.showEmpty();
                //第一页没有数据，显示空布局
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(false);


            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * This list does not use count stats, so the callback does nothing.
     */
    @Override
    public void showMineCountStats(MineCountStats mineCountStats) {

    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Undoes the increment made by loadPage, so the next load-more asks for the same page
        // again. Example: if page 3 ends here, pageIndex drops to 2 and the next loadPage(false)
        // requests 3. Page 1 is never decremented.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void onRefreshComplete() {
        // Reloads from page one, which replaces the whole list.
        loadPage(true);
    }

    //按是否有 parent_id 打开对应的编辑页面
    @Override
    public void showPoint(PointInfo pointInfo) {

        // A point without parent_id opens CreatePointActivity, and one with a parent_id opens
        // AppendPointActivity. Both get the point under the extra key pointInfo, so PointInfo must
        // be Parcelable or Serializable for putExtra to accept it.
        if (pointInfo.getParent_id() == null)
            startActivity(new Intent(getActivity(), CreatePointActivity.class)
                    .putExtra("pointInfo", pointInfo));
        else
            startActivity(new Intent(getActivity(), AppendPointActivity.class)
                    .putExtra("pointInfo", pointInfo));
    }

    // 加载页面
    public final void loadPage(boolean isReset) {
        // A reset sets page 1. Otherwise the pre-increment raises pageIndex before the assignment,
        // so 2 becomes 3 and page 3 is requested.
        pageIndex = isReset ? 1 : ++pageIndex;
        presenter.loadPointList("not_passed", pageIndex);
    }
}
