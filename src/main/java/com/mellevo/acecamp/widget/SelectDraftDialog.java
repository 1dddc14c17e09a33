/*
 * A bottom dialog that lists opinions in the "draft" state page by page. initView disables
 * pull-to-refresh, passes load-more to SelectDraftLoadMoreListener and subscribes to the
 * "after_delete_refresh" channel. initData builds the adapter, attaches SelectDraftItemListener
 * for row picks, subscribes to "point_draft_list_result" and starts the first load. The static
 * presenter supplies the API, so it must be set before the dialog is used.
 */
package com.mellevo.acecamp.widget;

import app.util.CommonHelper;
import app.ui.callback.PointInfoCallback;
import app.dialog.listener.DraftRefreshObserver;
import app.dialog.listener.SelectDraftDataObserver;
import app.dialog.listener.SelectDraftItemListener;
import app.dialog.listener.SelectDraftLoadMoreListener;
import app.presenter.DraftListCallback;
import app.presenter.PointPresenter;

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

public class SelectDraftDialog extends BaseDialog {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView listView;
    public LinearLayout loadingLayout, emptyLayout;
    public DraftAdapter adapter = null;
    /**
     * Reset to 1 on each refresh and sent with each request; this class never increments it.
     */
    public int page = 1;
    /**
     * Never set here; the owner assigns it, and the listener objects that receive this dialog can
     * read it.
     */
    public PointInfoCallback listener;

    /**
     * Static and shared by every instance; loadDrafts reads its api, so it must be assigned before
     * initData runs.
     */
    public static PointPresenter presenter;

    @Override public int getLayoutId(){ return R.layout.dialog_draft; }
    @Override public int getDialogStyle(){ return R.style.share_dialog_style; }
    @Override public int getGravity(){ return Gravity.BOTTOM; }

    @Override
    public void initView(View root) {
        margin = 0;
        heightScale = 0.8;

        refreshLayout = root.findViewById(R.id.smartRefresh);
        listView = root.findViewById(R.id.eventSectorList);
        loadingLayout = root.findViewById(R.id.tipsLoading);
        emptyLayout = root.findViewById(R.id.lltNoContent);

        // Only load-more stays enabled, and it is handled by a listener object that receives this
        // dialog.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new SelectDraftLoadMoreListener(this));

        // Tied to the view lifecycle, so the observer is removed together with the dialog's view.
        LiveEventBus.get("after_delete_refresh").observe(getViewLifecycleOwner(), new DraftRefreshObserver(this));
    }

    @Override
    public void initData(Bundle bundle) {
        this.page = 1;
        emptyLayout.setVisibility(View.GONE);
        adapter = new DraftAdapter(getContext(), true);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layout);
        listView.setAdapter(adapter);

        adapter.listener = new SelectDraftItemListener(this);

        // Bound to the view lifecycle, so it is removed with the dialog's view.
        LiveEventBus.get("point_draft_list_result").observe(getViewLifecycleOwner(), new SelectDraftDataObserver(this));
        // Runs after the result observer is registered, so the observer is in place before the
        // first request goes out.
        loadDrafts(true);
    }

    public final void loadDrafts(boolean refresh){
        if(refresh){
            this.page = 1;
            loadingLayout.setVisibility(View.VISIBLE);
        }
        // Asks for 20 "draft" opinions per page. A refresh first resets page to 1 and shows the
        // loading view, while a load-more keeps both unchanged. The response goes to a
        // DraftListCallback built on the presenter.
        CommonHelper.applyHeaders(presenter.api.listOpinionsByState("draft", page, 20)).subscribe(new DraftListCallback(presenter));
    }
}
