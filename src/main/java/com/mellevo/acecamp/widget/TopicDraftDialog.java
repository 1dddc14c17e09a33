/*
 * Bottom-sheet dialog that lists the user's topic drafts 20 per page so one can be picked. The
 * static repo must be assigned before initData runs, because loadData dereferences it with no
 * fallback. initView disables pull-to-refresh, wires load-more and listens for
 * "after_Topic_delete_refresh". initData builds a DraftAdapter with a selection listener bound to
 * this dialog, listens for "topic_draft_list_result" and requests page 1.
 */
package com.mellevo.acecamp.widget;

import app.util.CommonHelper;
import app.ui.callback.PointInfoCallback;
import app.presenter.TopicDraftCallback;
import app.presenter.PointPresenter;
import app.dialog.listener.TopicDraftLoadMoreListener;
import app.dialog.listener.TopicDraftRefreshObserver;
import app.dialog.listener.TopicDraftListObserver;
import app.dialog.listener.DraftPointSelectListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.DraftAdapter;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * description: 选择草稿列表
 */

public class TopicDraftDialog extends BaseDialog {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout loadingView,emptyView;

    public DraftAdapter adapter=null;
    public PointInfoCallback listener;

    /**
     * All instances share this presenter, and nothing shown here sets or clears it. Whatever was
     * assigned last is used for every request.
     */
    public static PointPresenter repo;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_draft;
    }

    @Override
    public void initView(View view) {

        margin = 0;
        heightScale = 0.8;

        refreshLayout = view.findViewById(R.id.smartRefresh);
        recyclerView = view.findViewById(R.id.eventSectorList);

        loadingView = view.findViewById(R.id.tipsLoading);//加载框
        emptyView = view.findViewById(R.id.lltNoContent);//空页面

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new TopicDraftLoadMoreListener(this));

        // This observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed. The list-result observer in initData is tied to the view lifecycle as well.
        LiveEventBus.get("after_Topic_delete_refresh").observe(getViewLifecycleOwner(), new TopicDraftRefreshObserver(this));
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * page is 1-based. It goes back to 1 on every refresh.
     */
    public int page = 1;//当前页数

    @Override
    public void initData(Bundle bundle) {
        page = 1;
        emptyView.setVisibility(View.GONE);

        adapter = new DraftAdapter(getContext(), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Unlike the shared listener used elsewhere, each dialog gets its own selection listener
        // holding this dialog. This lets a chosen draft be reported back through it.
        adapter.listener = new DraftPointSelectListener(this);

        // The observer lives as long as the dialog's view and is removed when the view is destroyed.
        LiveEventBus.get("topic_draft_list_result").observe(getViewLifecycleOwner(), new TopicDraftListObserver(this));
        // The list observer is registered just above, before this first request is sent.
        loadData(true);
    }


    //加载草稿数据，刷新 或加载更多
    public final void loadData(boolean refresh) {
        //初始加载或刷新，显示动画
        if (refresh) {
            page = 1;
            loadingView.setVisibility(View.VISIBLE);
        }
        // The list is always filtered to "draft" status with a page size of 20. For example,
        // loadData(false) with page 3 requests listTopicOpinions("draft", 3, 20).
        CommonHelper.applyHeaders(repo.api.listTopicOpinions("draft", page, 20))
                    .subscribe(new TopicDraftCallback(repo));
    }

}
