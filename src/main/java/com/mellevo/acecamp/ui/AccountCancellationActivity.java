/*
 * First screen of account cancellation. It sets the header's close action and title, and its apply
 * button opens AccountCancellationCheckActivity. It does not call finish, so going back returns
 * here.
 */
package com.mellevo.acecamp.ui;

import android.content.Intent;
import android.view.View;

import app.base.BasePresenter;
import app.base.BaseView;
import app.ui.listener2.AccountCancellationCloseListener;

import com.mellevo.acecamp.R;
import com.mellevo.common.base.BaseMvpActivity;

/**
 * First step of account cancellation: the notice, then on to the checks.
 */
public class AccountCancellationActivity extends BaseMvpActivity<BasePresenter> implements BaseView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    public void initView() {
        setHeaderLeftClickListener(new AccountCancellationCloseListener(this));
        setHeaderTitle(getString(R.string.setting_apply_account_cancellation));
        // The click starts the check screen through an explicit intent, with no extras.
        findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountCancellationActivity.this, AccountCancellationCheckActivity.class));
            }
        });
    }

    /**
     * Nothing to load: the screen's content comes entirely from the layout.
     */
    @Override
    public void initData() {
    }
}
