/*
 * Shows one page-numbered list of a user's points inside a CustomViewPager tab, replacing the list
 * on the first page and appending on later pages. requestPoints sets page and sends listOpinions
 * through the presenter's apiService, and showPoints or onEmpty then handles the outcome. For each
 * tab, these handlers post finish events on LiveEventBus with position and store a state in
 * SpUtils under "SendPoint" plus position: 0 for a full page, 1 for an empty first page, and 2 for
 * a short or empty later page. viewPager, position and dictChild must be set before the view is
 * created, because initView and requestPoints read them.
 */
package com.mellevo.acecamp.fragment;

import app.util.CommonHelper;
import app.contract.PointListPageView;
import app.fragment.listener.SendPointRefreshDoneObserver;
import app.fragment.listener.SendPointRefreshObserver;
import app.presenter.SendPointListCallback;
import app.presenter.SendPointPresenter;
import app.storage.SpUtils;
import app.util2.AppHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.UserPointAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.widget.CustomViewPager;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class SendPointFragment extends BaseMvpFragment<SendPointPresenter> implements PointListPageView {

    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.lltNoContent)
    public LinearLayout lltNoContent;
    @BindView(R.id.cardRecycleView)
    public RecyclerView recyclerView;

    /**
     * Stays null when initView returns early, and showPoints then ignores every result.
     */
    public UserPointAdapter adapter = null;
    public CustomViewPager viewPager = null;
    /**
     * Tab index; it is part of every bus channel name and SpUtils key, so each tab has its own
     * events and state.
     */
    public int position = 0;
    public DictChild dictChild;

    /**
     * Counts from 1 and is changed before each request, so showPoints uses it to tell a fresh load
     * from an appended one.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capital_card;
    }

    @Override
    public void initView(View view) {
        presenter = new SendPointPresenter();
        presenter.view = this;
        // Without a pager, only the presenter is set up, so no adapter or list is ever shown.
        if (viewPager == null) {
            return;
        }
        viewPager.childViews.put(position, view);
        // The minimum height is the screen height less 80dp; for example, on a 2000px screen at 3x
        // density it is 2000 − 240 = 1760px.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) -
                AppHelper.dpToPxTruncated(getActivity(), 80.0F));
        adapter = new UserPointAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            // Starts with an empty list that can grow, so a later addAll has a list to append to.
            adapter.points = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Both observers use the view's lifecycle, so they stop when this view is destroyed and do
        // not pile up across view re-creation.
        LiveEventBus.get(CommonHelper.newBuilderWith("RefreshSendPointListener").append(position).toString())
                .observe(getViewLifecycleOwner(), new SendPointRefreshObserver(this));
        LiveEventBus.get("LoadMoreSendPointListener" + position).observe(getViewLifecycleOwner(), new SendPointRefreshDoneObserver(this));
        requestPoints(true);
    }

    @Override
    public void onEmpty() {
        // Undoes the increment of a failed load-more, so the next load-more asks for the same page
        // again; a refresh stays at 1.
        if (page != 1) {
            page = page - 1;
        }
        // Both events are posted so whoever listens for either one can stop waiting.
        LiveEventBus.get("requestSendPointFinish").post(position);
        LiveEventBus.get("finishLoadMorePoint").post(position);
    }

    @Override
    public void showPoints(List<PointInfo> points) {
        if (adapter == null) {
            return;
        }
        LiveEventBus.get("requestSendPointFinish").post(position);
        if (points.size() > 0) {
            lltNoContent.setVisibility(View.GONE);
            // Fewer than 10 items counts as the last page, so 7 points store 2, while a full page
            // of 10 or more stores 0.
            if (points.size() < 10) {
                SpUtils.getDefault().putInt(CommonHelper.newBuilderWith("SendPoint").append(position).toString(), 2);
            } else {
                SpUtils.getDefault().putInt(CommonHelper.newBuilderWith("SendPoint").append(position).toString(), 0);
            }
            LiveEventBus.get("finishLoadMorePoint").post(position);

            // Page 1 replaces the list with the passed list itself, and later pages append to it,
            // which assumes that list can grow.
            if (page == 1) {
                if (adapter != null) {
                    adapter.points = points;
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (adapter != null) {
                    adapter.points.addAll(points);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // An empty first page stores 1, shows the no-content view and clears the list.
            if (page == 1) {
                SpUtils.getDefault().putInt(CommonHelper.newBuilderWith("SendPoint").append(position).toString(), 1);
                lltNoContent.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.points = new ArrayList<>();
                    adapter.notifyDataSetChanged();
                }
            } else {
                // An empty later page keeps the items already shown and stores 2; unlike onEmpty,
                // page is not stepped back here.
                SpUtils.getDefault().putInt(CommonHelper.newBuilderWith("SendPoint").append(position).toString(), 2);
                lltNoContent.setVisibility(View.GONE);
            }
            LiveEventBus.get("finishLoadMorePoint").post(position);
        }
    }

    public final void requestPoints(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        IdentityHashMap map = new IdentityHashMap<>();
        // dictChild must be non-null here, and its id is sent as user_id.
        map.put("user_id", dictChild.getId());
        // page is sent as text; for example, a third load-more after a refresh sends "4".
        map.put("page", "" + page);
        CommonHelper.applyHeaders(presenter.apiService.listOpinions(map)).subscribe(new SendPointListCallback(presenter));
    }
}
