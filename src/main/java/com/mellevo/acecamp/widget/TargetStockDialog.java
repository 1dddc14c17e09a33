/*
 * Bottom-sheet dialog that lets the user search companies and pick one or several, with results
 * loaded 20 per page into a RecyclerView. newInstance stores the selection mode, the preselected
 * ids and companies, an application context and a presenter in static fields. Later steps read
 * those fields: the adapter reads singleSelect and loadData reads stockRepo, so the factory must
 * run before the dialog builds its view. initView wires the cancel, confirm, search-action and
 * load-more listeners. initData creates the adapter, subscribes to "target_stock_result" on the
 * event bus and sends the first request. Typing only updates keyword, and the next loadData call
 * sends it.
 */
package com.mellevo.acecamp.widget;

import app.presenter.PointPresenter;
import app.presenter.TargetStockPresenter;
import app.ui.callback.IdListAndCorporationCallback;
import app.util.CommonHelper;
import app.presenter.TargetStockEventCallback;
import app.presenter.TargetStockCallback;
import app.dialog.listener.TargetStockConfirmListener;
import app.dialog.listener.TargetStockDataObserver;
import app.dialog.listener.TargetStockCloseListener;
import app.dialog.listener.TargetStockEmptyListener;
import app.dialog.listener.TargetStockEditorActionListener;
import app.dialog.listener.TargetStockLoadMoreListener;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.TargetStockAdapter;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * description:多选/单选标的
 */

public class TargetStockDialog extends BaseDialog {

    public EditText searchEdit;
    public TextView cancelView, sureView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout loadingView,emptyView;
    public NestedScrollView scrollView;

    public TargetStockAdapter adapter=null;
    public IdListAndCorporationCallback listener;

    /**
     * These are static so the factory can set them before any instance has a view. Every
     * newInstance call overwrites them for all instances of this dialog.
     */
    public static boolean singleSelect = true;
    public static List<Integer> selectedIds;
    public static List<PointTracingCorporation> selectedCorps;
    public static PointPresenter stockRepo;
    public static TargetStockPresenter fallbackRepo;
    public static Context context;


    /**
     * Nothing is written to the new instance itself. All inputs go into the static fields above,
     * so only the most recent call's values are in effect.
     */
    public static TargetStockDialog newInstance(Context ctx,boolean single, PointPresenter callbackHelper,
                                                List<Integer> selectedIds, List<PointTracingCorporation> selectedCorporations) {
        TargetStockDialog dialog = new TargetStockDialog();
        // The application context lives as long as the process, so keeping it in a static field
        // does not keep the caller's screen reachable. A null ctx stores null.
        context = ctx != null ? ctx.getApplicationContext() : null;
        singleSelect = single;
        TargetStockDialog.selectedIds   = selectedIds;
        TargetStockDialog.selectedCorps  = selectedCorporations;
        stockRepo = callbackHelper;
        return dialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_target_stock;
    }

    @Override
    public void initView(View view) {
        margin = 0;
        heightScale = 0.8;

        scrollView = view.findViewById(R.id.nested_scroll);
        cancelView = view.findViewById(R.id.tv_cancel);
        sureView = view.findViewById(R.id.tv_sure);
        searchEdit = view.findViewById(R.id.edit_search);

        refreshLayout = view.findViewById(R.id.smartRefresh);
        recyclerView = view.findViewById(R.id.eventSectorList);

        loadingView = view.findViewById(R.id.tipsLoading);//加载框
        emptyView = view.findViewById(R.id.lltNoContent);//空页面


        cancelView.setOnClickListener(new TargetStockCloseListener(this));
        sureView.setOnClickListener(new TargetStockConfirmListener(this));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only records the text. No request is sent until something calls loadData,
                // which then searches with this keyword.
                keyword = s.toString();
            }
        });
        searchEdit.setOnEditorActionListener(new TargetStockEditorActionListener(this));
        // 设置刷新加载监听
        refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is switched off on the previous line, so the refresh layout triggers
        // only load-more. A fresh first page comes from loadData(true).
        refreshLayout.setOnLoadMoreListener(new TargetStockLoadMoreListener(this));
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
     * keyword starts empty, so the first request searches with an empty string. page is 1-based.
     */
    public String keyword = "";
    public int page = 1;


    @Override
    public void initData(Bundle bundle) {
        page = 1;
        emptyView.setVisibility(View.GONE);
        // The adapter is built with getContext(), not the static context. It receives singleSelect
        // as set by the latest factory call.
        adapter = new TargetStockAdapter(getContext(), singleSelect);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // All dialogs share one listener instance, so it carries no reference to this dialog.
        adapter.listener = TargetStockEmptyListener.instance;
        // The observer is bound to the dialog's lifecycle, so it is removed when the dialog is destroyed.
        LiveEventBus.get("target_stock_result").observe(this, new TargetStockDataObserver(this));


        // The result observer is registered before the first request goes out. This lets this
        // dialog receive the event for that request.
        loadData(true);
    }

    //刷新 或加载更多
    public final void loadData(boolean refresh) {
        //初始加载或刷新，显示动画
        if (refresh) {
            // page is reset only on refresh. A load-more call sends whatever page value is current
            // when it runs.
            page = 1;
            loadingView.setVisibility(View.VISIBLE);
        }
        if (stockRepo !=null) {
            // stockRepo is used whenever the factory received one, otherwise fallbackRepo. Each
            // path passes its own presenter to its own callback type. For example, keyword "ab"
            // and page 2 request searchCorporations("ab", 2, 20).
            CommonHelper.applyHeaders(stockRepo.api.searchCorporations(keyword, page, 20)).subscribe(new TargetStockCallback(stockRepo));
        } else {
            CommonHelper.applyHeaders(fallbackRepo.api.searchCorporations(keyword, page, 20)).subscribe( new TargetStockEventCallback(fallbackRepo));
        }
    }

}
