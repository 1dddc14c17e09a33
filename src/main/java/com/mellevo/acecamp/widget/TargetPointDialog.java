/*
 * Bottom dialog for picking a stock target from a searchable, paged list. initView binds the
 * views, keeps the typed text in searchKeyword, and hands the cancel text, editor action and
 * load-more events to listener objects. initData builds the adapter and list, registers
 * TargetPointDataObserver on the "target_point_result" channel, and calls loadData(true). loadData
 * requests page pageIndex of 20 items through passedPresenter when it is set, and otherwise
 * through otherPresenter filtered by sectorCode.
 */
package com.mellevo.acecamp.widget;

import app.presenter.PointPresenter;
import app.presenter.TargetPointCallback;
import app.presenter.TargetPointEventCallback;
import app.presenter.TargetStockPresenter;
import app.dialog.listener.TargetPointDataObserver;
import app.dialog.listener.TargetPointDismissListener;
import app.dialog.listener.TargetPointEditorActionListener;
import app.dialog.listener.TargetPointItemListener;
import app.dialog.listener.TargetPointLoadMoreListener;
import app.ui.callback.PointInfoCallback;
import app.util.CommonHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.TargetPointAdapter;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 投资标的选择弹窗
 */
public class TargetPointDialog extends BaseDialog {

    /**
     * Static values set by the caller before showing; loadData prefers passedPresenter over
     * otherPresenter.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static PointPresenter passedPresenter;
    public static TargetStockPresenter otherPresenter;
    /**
     * Used only by the otherPresenter request, to limit results to one sector.
     */
    public static String sectorCode;

    public PointInfoCallback listener;
    public EditText searchEdit;
    public TextView cancelText;
    public RecyclerView sectorList;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout loadingLayout;
    public LinearLayout emptyLayout;
    public TargetPointAdapter adapter = null;
    /**
     * Updated on every edit but read only when loadData runs, so typing alone sends no request
     * from this class.
     */
    public String searchKeyword = "";
    /**
     * Page number sent with each request; it starts at 1 and is set back to 1 on every fresh load.
     */
    public int pageIndex = 1;

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_target_point;
    }

    @Override
    public void initView(View view) {
        heightScale = 0.8;
        margin = 0;
        cancelText = view.findViewById(R.id.tv_cancel);
        searchEdit = view.findViewById(R.id.edit_search);
        refreshLayout = view.findViewById(R.id.smartRefresh);
        sectorList = view.findViewById(R.id.eventSectorList);
        loadingLayout = view.findViewById(R.id.tipsLoading);
        emptyLayout = view.findViewById(R.id.lltNoContent);
        cancelText.setOnClickListener(new TargetPointDismissListener(this));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the full current text, so clearing the field makes the next request search
                // with "".
                searchKeyword = editable.toString();
            }
        });
        searchEdit.setOnEditorActionListener(new TargetPointEditorActionListener(this));
        // Pull-to-refresh is off, so only load-more at the bottom of the list is wired here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new TargetPointLoadMoreListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // Reset here as well as in loadData(true), so a reopened dialog starts from page 1 and
        // hides any earlier empty state.
        pageIndex = 1;
        emptyLayout.setVisibility(View.GONE);
        adapter = new TargetPointAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        sectorList.setLayoutManager(manager);
        sectorList.setAdapter(adapter);
        // Row taps reach TargetPointItemListener, which gets this dialog and can report through
        // listener.
        adapter.listener = new TargetPointItemListener(this);
        // Uses the dialog as the lifecycle owner so the observer is removed with it.
        LiveEventBus.get("target_point_result").observe(this, new TargetPointDataObserver(this));
        this.loadData(true);
    }

    /**
     * With reset true, it starts over at page 1 and shows the loading layout. With reset false, it
     * keeps the current pageIndex; for example, with pageIndex 3 and page size 20, it asks for
     * items 41 to 60.
     */
    public final void loadData(boolean reset) {
        if (reset) {
            pageIndex = 1;
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (passedPresenter != null) {
            // Sends the fixed strings "stock" and "passed", the keyword, the page and a page size
            // of 20; the other call adds sectorCode before the keyword.
            CommonHelper.applyHeaders(passedPresenter.api.listPointOpinions("stock", "passed", searchKeyword, pageIndex, 20)).subscribe(new TargetPointCallback(passedPresenter));
        } else {
            CommonHelper.applyHeaders(otherPresenter.api.listPointOpinionsByTracing("stock", "passed", sectorCode, searchKeyword, pageIndex, 20)).subscribe(new TargetPointEventCallback(otherPresenter));
        }
    }

}
