/*
 * A bottom dialog for picking corporations from a paged list filtered by keyword. initView finds
 * the views, stores the typed keyword, runs a fresh search when the keyboard's search action is
 * pressed and loads another page on pull-up. initData builds the adapter, sends row selections to
 * CorporationAdapterListener and subscribes to the corporation data channel, then starts the first
 * load. Requests go through the static presenter, and the static context is used to hide the
 * keyboard, so both must be set before the dialog is used.
 */
package com.mellevo.acecamp.widget;

import app.util.CommonHelper;
import app.constant.AppConstants;
import app.ui.listener2.IdentityInfoHolder;
import app.dialog.listener.CorporationAdapterListener;
import app.dialog.listener.CorporationListObserver;
import app.dialog.listener.CorporationRefreshObserver;
import app.presenter.CorporationListCallback;
import app.presenter.InfoChangePresenter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.CorporationAdapter;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SelectCorporationDialog extends BaseDialog {

    public ImageView closeButton;
    public EditText searchEdit;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView listView;
    public LinearLayout loadingLayout, emptyLayout;
    /**
     * Static and shared by every instance; onEditorAction gets the input method service from it,
     * so it must be set before a search is submitted.
     */
    public static Context context;
    public CorporationAdapter adapter = null;
    public static List<Integer> selectedIds;
    public static List<String> selectedNames;
    /**
     * Updated on every text change, but only sent with a request on a search action or a
     * load-more, so typing alone triggers no request.
     */
    public String keyword = "";
    /**
     * Reset to 1 on each refresh and sent with each request; this class never increments it.
     */
    public int page = 1;
    public IdentityInfoHolder helper;

    /**
     * Static; loadCorporations reads its apiService, so it must be assigned before initData
     * triggers the first load.
     */
    public static InfoChangePresenter presenter;

    @Override public int getLayoutId(){ return R.layout.dialog_select_corporation; }
    @Override public int getDialogStyle(){ return R.style.share_dialog_style; }
    @Override public int getGravity(){ return Gravity.BOTTOM;}

    @Override
    public void initView(View root) {
        // Inherited BaseDialog fields, set before the views are looked up; BaseDialog decides how
        // they size the window.
        margin = 0;
        heightScale = 0.8;

        closeButton = root.findViewById(R.id.imgClose);
        searchEdit = root.findViewById(R.id.edit_search);
        refreshLayout = root.findViewById(R.id.smartRefresh);
        listView = root.findViewById(R.id.eventSectorList);
        loadingLayout = root.findViewById(R.id.tipsLoading);
        emptyLayout = root.findViewById(R.id.lltNoContent);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, which consumes it; other actions return
                // false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // A refresh resets page to 1 before the request, so a new keyword always
                    // starts from the first page.
                    loadCorporations(true);
                    InputMethodManager imm = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

        // Pull-to-refresh is turned off. Load-more calls loadCorporations(false), which keeps page
        // as it is and leaves the loading view unchanged.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadCorporations(false);
            }
        });

        // Tied to the view lifecycle, so the observer is removed together with the dialog's view.
        LiveEventBus.get("SelectCorporationDialogRefresh").observe(getViewLifecycleOwner(), new CorporationRefreshObserver(this));
    }

    @Override
    public void initData(Bundle bundle) {
        this.page = 1;
        // Hidden at the start of each data setup.
        emptyLayout.setVisibility(View.GONE);
        adapter = new CorporationAdapter(getContext());
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layout);
        listView.setAdapter(adapter);

        adapter.selectListener = new CorporationAdapterListener(this);

        // Bound to the view lifecycle, like the observer in initView, so it stops with the
        // dialog's view.
        LiveEventBus.get(AppConstants.eventCorporationData).observe(getViewLifecycleOwner(), new CorporationListObserver(this));
        // Runs after the data observer is registered, so the observer is in place before the first
        // request goes out.
        loadCorporations(true);
    }

    public final void loadCorporations(boolean refresh){
        if(refresh){
            this.page = 1;
            loadingLayout.setVisibility(View.VISIBLE);
        }
        // Requests 20 corporations per page for the current keyword and page; a first search for
        // "bank" sends "bank", page 1 and size 20. CommonHelper.applyHeaders wraps the call before
        // subscribing, and a CorporationListCallback built on the presenter receives the response.
        CommonHelper.applyHeaders(presenter.apiService.listCorporations(keyword, page, 20)).subscribe(new CorporationListCallback(presenter));
    }
}
