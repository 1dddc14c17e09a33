/*
 * Reason-picking step. initView creates the presenter and a ReasonAdapter on a vertical list.
 * initData subscribes to the other_select_change event for this activity's lifecycle and loads the
 * reasons. showReasons then puts the server's list into the adapter. onViewClicked gathers the
 * selected keys, requires the free text when the other reason is on, and opens the submit screen
 * with a RequestDelete extra.
 */
package com.mellevo.acecamp.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ReasonListView;
import app.presenter.CancellationReasonListCallback;
import app.presenter.CancellationReasonPresenter;
import app.ui.listener2.CancelReasonCloseClickListener;
import app.ui.listener2.CancelReasonObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ReasonAdapter;
import com.mellevo.acecamp.bean.Reason;
import com.mellevo.acecamp.bean.RequestDelete;
import com.mellevo.common.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Third step of account cancellation: why the account goes. The picked reason keys, and the text of
 * the "other" reason, go on to the submit screen.
 */
public class AccountCancellationReasonActivity extends BaseMvpActivity<CancellationReasonPresenter> implements ReasonListView {

    /**
     * These fields are filled by ButterKnife binding, so binding must happen before initView uses
     * recyclerView.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.llt_other_reason)
    public LinearLayout llt_other_reason;
    @BindView(R.id.edit_other)
    public EditText edit_other;
    @BindView(R.id.btn_next)
    public Button btn_next;

    public ReasonAdapter adapter;
    /**
     * Decides in onViewClicked whether the free text is required; nothing in this class sets it.
     */
    public boolean otherReasonSelected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancellation_reason;
    }

    @Override
    public void initView() {
        presenter = new CancellationReasonPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new CancelReasonCloseClickListener(this));
        setHeaderTitle(getString(R.string.setting_apply_account_cancellation));
        adapter = new ReasonAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // ReasonSelectListener posts here when the "other" reason is toggled.
        LiveEventBus.get("other_select_change").observe(this, new CancelReasonObserver(this));
        // The loading indicator is shown just before the reason list is requested.
        showLoading();
        CommonHelper.applyHeaders(presenter.api.listDeleteAccountReasons()).subscribe(new CancellationReasonListCallback(presenter));
    }

    @Override
    public void showReasons(List<Reason> reasons) {
        // The adapter's list is replaced, not merged, and fully redrawn; onViewClicked later reads
        // the selections from this same list.
        adapter.reasons = reasons;
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        // Keys keep list order: with reasons A and C selected and B not, keys become A then C.
        List<String> keys = new ArrayList<>();
        for (Reason reason : adapter.reasons) {
            if (reason.isSelected()) {
                keys.add(reason.getKey());
            }
        }
        // With nothing selected the method stops with a toast and opens no screen.
        if (keys.isEmpty()) {
            AppHelper.showErrorToast(getString(R.string.account_cancellation_reason_required));
            return;
        }
        RequestDelete requestDelete = new RequestDelete();
        requestDelete.setReasons(keys);
        // The text check comes after the keys are gathered but before anything is started, so an
        // empty other text just shows a toast and the user can fill it and tap again.
        if (otherReasonSelected) {
            // TextUtils.isEmpty treats null or zero length as empty, so text of spaces only
            // passes.
            if (TextUtils.isEmpty(edit_other.getText())) {
                AppHelper.showErrorToast(getString(R.string.account_cancellation_other_required));
                return;
            }
            requestDelete.setDescription(edit_other.getText().toString());
        }
        // RequestDelete goes in as an intent extra, which requires it to be Serializable or
        // Parcelable.
        startActivity(new Intent(this, AccountCancellationSubmitActivity.class).putExtra("requestDelete", requestDelete));
    }
}
