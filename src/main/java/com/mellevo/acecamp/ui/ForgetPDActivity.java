/*
 * Collects a phone number and a verification code, and enables Next only while both are filled in.
 * Two listeners apply the same rule: the activity itself watches the phone field as a TextWatcher,
 * and a VerificationCodeListener watches the code field. The rule is a non-empty phone and a code
 * of at least 4 characters. Send code starts a SendCodeTimer that onDestroy cancels. Next opens
 * RegisterActivity and closes this screen.
 */
package com.mellevo.acecamp.ui;

import app.ui.listener2.SendCodeTimer;
import app.util.Logger;

import app.base.BaseView;
import app.ui.statusbar.StatusBarUtils;
import app.presenter.DefaultPresenter;
import com.mellevo.acecamp.widget.vcedittext.VerificationCodeListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.vcedittext.VerificationCodeEditText;
import com.mellevo.common.base.BaseMvpActivity;

public class ForgetPDActivity extends BaseMvpActivity<DefaultPresenter> implements BaseView, TextWatcher {
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.btn_send_code)
    public Button btnSendCode;
    @BindView(R.id.edit_phone)
    public EditText editPhone;
    @BindView(R.id.vc_edit)
    public VerificationCodeEditText vcEdit;
    /**
     * Holds the most recently started timer so onDestroy can cancel it. It stays null until Send
     * code is tapped.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pd;
    }

    @Override
    public void initView() {
        // Fall back to a translucent dark status bar when light mode is unavailable
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            getWindow().setStatusBarColor(Color.parseColor("#55000000"));
        }
        presenter = new DefaultPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgetPDActivity.this.finish();
            }
        });
        this.editPhone.addTextChangedListener(this);
        // Checks the phone field as well, because the phone watcher alone would miss changes made
        // to the code field.
        this.vcEdit.setOnVerificationCodeChangedListener(new VerificationCodeListener() {
            @Override
            public void onInputCompleted(CharSequence charSequence) {
                // Completing the code only logs it; the button state is handled by onCodeChanged.
                Logger.log("s----" + charSequence);
            }

            @Override
            public void onCodeChanged(CharSequence charSequence, int start, int before, int count) {
                // Codes shorter than 4 characters, or an empty phone field, disable Next; otherwise
                // it is enabled. This runs on every code change, including deletions.
                if (charSequence.length() < 4 || TextUtils.isEmpty(ForgetPDActivity.this.editPhone.getText())) {
                    ForgetPDActivity.this.btnNext.setBackgroundResource(R.drawable.bg_login_defult);
                    ForgetPDActivity.this.btnNext.setEnabled(false);
                    return;
                }
                ForgetPDActivity.this.btnNext.setBackgroundResource(R.drawable.bg_login);
                ForgetPDActivity.this.btnNext.setEnabled(true);
            }
        });
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.btn_send_code, R.id.btn_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both ids arrive through the same handler bound in ForgetPDActivity_ViewBinding, so the
        // view id selects the action.
        if (id == R.id.btn_next) {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        } else if (id != R.id.btn_send_code) {
        } else {
            // 60000 ms total with a 1000 ms interval gives 60 ticks. The timer is given this
            // activity.
            countDownTimer = new SendCodeTimer(this, 60000L, 1000L).start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because the timer is never created if Send code was not tapped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The TextWatcher interface requires this callback and onTextChanged, but only
     * afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This is the same rule as onCodeChanged, seen from the phone side. With a phone entered,
        // a code of "123" keeps Next disabled, and "1234" enables it.
        if (TextUtils.isEmpty(this.editPhone.getText()) || this.vcEdit.getText().length() < 4) {
            this.btnNext.setBackgroundResource(R.drawable.bg_login_defult);
            this.btnNext.setEnabled(false);
            return;
        }
        this.btnNext.setBackgroundResource(R.drawable.bg_login);
        this.btnNext.setEnabled(true);
    }
}
