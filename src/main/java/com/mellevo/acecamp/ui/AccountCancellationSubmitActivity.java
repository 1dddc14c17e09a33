/*
 * Runs the last step of account cancellation: it shows the phone number or email on record, gets a
 * one-time code sent there, and opens a confirm dialog before submitting. A tap on the send button
 * starts captcha verification. On success a 120-second resend countdown begins, and the presenter
 * sends the code with the captcha result and the device token gathered from FMAgent.
 * cooldownEndTime and countDownTimer are shared by the captcha callback, onStop, onStart and
 * onEnabledChanged, so the countdown carries on correctly after the activity goes to the
 * background. accountType, set in initData from the stored user, picks the phone or email branch
 * when the code is sent and when the sent message is shown.
 */
package com.mellevo.acecamp.ui;

import app.util.CommonHelper;
import app.contract.AccountCancellationView;
import app.presenter.VerificationPresenter;
import app.ui.listener2.AccountCancelConfirmCallback;
import app.ui.listener2.AccountCancellationClickListener;
import app.ui.listener2.SendCodeTimer;
import app.util2.AppHelper;
import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.Logger;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.captchalib.CaptchaConfig;
import cn.zenbedex.captchalib.FMCaptchaCallBack;
import cn.zenbedex.captchalib.TDBindCaptcha;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.RequestDelete;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.widget.CancellationWarningDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.android.tpush.XGPushManager;

import java.util.HashMap;

public class AccountCancellationSubmitActivity extends BaseMvpActivity<VerificationPresenter> implements AccountCancellationView, TextWatcher {
    public static final int INITIAL_STATE = 0;
    @BindView(R.id.btn_send_code)
    public Button btnSendCode;
    @BindView(R.id.btn_submit)
    public Button btn_submit;
    /**
     * Built in initData; the send button calls verify on it, and its success callback is where the
     * code request actually starts.
     */
    public TDBindCaptcha captcha;
    /**
     * Stays non-null after onStop cancels it, which is how onStart knows a countdown was in
     * progress.
     */
    public CountDownTimer countDownTimer;
    /**
     * Wall-clock time in milliseconds when the 120-second resend wait ends; zero after the
     * countdown is reset.
     */
    private long cooldownEndTime;
    @BindView(R.id.edit_v_code)
    public EditText edit_v_code;
    @BindView(R.id.llt_email)
    public LinearLayout llt_email;
    @BindView(R.id.llt_phone)
    public LinearLayout llt_phone;
    @BindView(R.id.llt_v_code)
    public LinearLayout llt_v_code;
    @BindView(R.id.llt_v_code_send)
    public LinearLayout llt_v_code_send;
    @BindView(R.id.tv_email)
    public TextView tv_email;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_warning_code)
    public TextView tv_warning_code;
    @BindView(R.id.tv_warning_send)
    public TextView tv_warning_send;
    public UserInfo userInfo;
    // 1 = phone account, 2 = email account
    public int accountType = 1;
    /**
     * Filled asynchronously by the FMAgent callback in initView; until that event arrives, code
     * requests carry an empty token.
     */
    public String deviceToken = "";
    /**
     * Read from the launching intent under "requestDelete". initData writes the user's phone or
     * email into it, so the intent must supply one.
     */
    public RequestDelete requestDelete = null;

    @Override
    public void onAccountDeleted(boolean checked) {
        getApp().logout();
        XGPushManager.cancelAllNotifaction(this);
        AppHelper.showToast(getString(R.string.toast_submitted_successfully));
        startActivity(new Intent(this, MainActivity.class));
        LiveEventBus.get("SET_MAIN_TAB").post(0);
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Clears the empty-code error as soon as the field has text. Emptying the field again does
        // not bring the error back until the next submit attempt.
        if (!TextUtils.isEmpty(this.edit_v_code.getText())) {
            this.tv_warning_code.setVisibility(View.GONE);
            this.llt_v_code.setBackgroundResource(R.drawable.bg_edit_line_bottom);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onEnabledChanged(boolean enable) {
        // A true value shows the line saying where the code went. A false value ends the countdown
        // and turns the send button back into an enabled resend button.
        if (enable) {
            this.llt_v_code_send.setVisibility(View.VISIBLE);
            if (this.accountType == 1) {
                // For a phone account the message is the send text, "+", country code, number,
                // then the minute text; country code 44 and number 7700900000 put "+447700900000"
                // in the middle.
                this.tv_warning_send.setText(getString(R.string.register_vc_send) + "+" + this.userInfo.getCountry_code() + this.userInfo.getPhone_number() + getString(R.string.register_vc_min));
                return;
            }
            this.tv_warning_send.setText(getString(R.string.register_vc_send) + this.userInfo.getEmail() + getString(R.string.register_vc_min));
            return;
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Zeroing the end time means a later onStart finds no time left and does not rebuild the
        // timer.
        this.cooldownEndTime = 0L;
        this.btnSendCode.setEnabled(true);
        this.btnSendCode.setText(getString(R.string.common_Resend));
        this.btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Cancelling stops further ticks from reaching the views of a destroyed activity.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        // Resumes a countdown stopped in onStop with the time that is left, or ends it if it ran out.
        if (this.countDownTimer != null) {
            // Example: a code sent at time T sets the end to T+120000. If the screen stops at
            // T+30000 and returns at T+50000, remaining is 70000, and a new 70-second timer ticks
            // once a second.
            long remaining = this.cooldownEndTime - System.currentTimeMillis();
            if (remaining > 0) {
                // Restarting the old timer would run its full 120 seconds again, so a new one is
                // built with only the time left.
                this.countDownTimer = new SendCodeTimer(this, remaining, 1000L).start();
            } else {
                // This also runs when the countdown was already reset, since the end time is then
                // zero; it simply resets the button again.
                onEnabledChanged(false);
            }
        }
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        // Only the ticking stops here. The field keeps the timer so onStart can rebuild it from
        // cooldownEndTime.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @OnClick({R.id.btn_send_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both bound buttons share this handler and are told apart by view id; any other id does
        // nothing.
        if (id != R.id.btn_send_code) {
            if (id == R.id.btn_submit) {
                // An empty code marks the field with the error background and warning text, then
                // stops without opening the dialog.
                if (CommonHelper.isTextEmpty(this.edit_v_code)) {
                    this.tv_warning_code.setVisibility(View.VISIBLE);
                    this.llt_v_code.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                    return;
                }
                this.llt_v_code.setBackgroundResource(R.drawable.bg_edit_line_bottom);
                // Submission goes through the warning dialog, and AccountCancelConfirmCallback
                // receives the user's answer.
                CancellationWarningDialog cancellationWarningDialog = new CancellationWarningDialog();
                cancellationWarningDialog.listener = new AccountCancelConfirmCallback(this);
                cancellationWarningDialog.showDialog(this, "CancellationWarningDialog");
                return;
            }
            return;
        }
        // No code is requested directly here; the captcha's onSuccess callback sends it once
        // verification passes.
        this.captcha.verify();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cancellation_submit;
    }

    @Override
    public void initData() {
        this.requestDelete = (RequestDelete) getIntent().getSerializableExtra("requestDelete");
        // The callbacks read userInfo, accountType and deviceToken at the moment they fire, not
        // when they are created, so the values loaded later in this method are the ones used.
        this.captcha = TDBindCaptcha.init(this, new CaptchaConfig.Builder().appName("YOUR_APP_NAME").partnerCode("YOUR_PARTNER_CODE").tapToClose(true).openLog(true).build(), new FMCaptchaCallBack() {
            @Override
            public void onFailed(int i, String str) {
                AppHelper.showToast(str);
            }

            @Override
            public void onReady() {
                Logger.log("onReady---");
            }

            @Override
            public void onSuccess(String str) {
                // The end time is recorded alongside the timer so onStart can work out what
                // remains if the activity stops during the wait.
                AccountCancellationSubmitActivity.this.cooldownEndTime = System.currentTimeMillis() + 120000L;
                AccountCancellationSubmitActivity.this.countDownTimer = new SendCodeTimer(AccountCancellationSubmitActivity.this, 120000L, 1000L).start();
                // Phone accounts also send the country code id; email accounts send only the
                // address, type, token and captcha result.
                if (AccountCancellationSubmitActivity.this.accountType == 1) {
                    VerificationPresenter verificationPresenter = AccountCancellationSubmitActivity.this.presenter;
                    String phone_number = AccountCancellationSubmitActivity.this.userInfo.getPhone_number();
                    AccountCancellationSubmitActivity accountCancellationSubmitActivity = AccountCancellationSubmitActivity.this;
                    verificationPresenter.sendVerificationCode(phone_number, accountCancellationSubmitActivity.accountType, accountCancellationSubmitActivity.deviceToken, str, AccountCancellationSubmitActivity.this.userInfo.getCountry_code_id());
                    return;
                }
                VerificationPresenter verificationPresenter2 = AccountCancellationSubmitActivity.this.presenter;
                String email = AccountCancellationSubmitActivity.this.userInfo.getEmail();
                AccountCancellationSubmitActivity accountCancellationSubmitActivity2 = AccountCancellationSubmitActivity.this;
                verificationPresenter2.sendVerificationCode(email, accountCancellationSubmitActivity2.accountType, accountCancellationSubmitActivity2.deviceToken, str);
            }
        });
        this.userInfo = (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            // A user whose phone number is null or empty is treated as an email account; every
            // other user is treated as a phone account.
            if (userInfo.getPhone_number() == null || this.userInfo.getPhone_number().isEmpty()) {
                this.llt_phone.setVisibility(View.GONE);
                this.llt_email.setVisibility(View.VISIBLE);
                this.tv_email.setText(this.userInfo.getEmail());
                this.requestDelete.setUser_email(this.userInfo.getEmail());
                this.accountType = 2;
            } else {
                this.llt_phone.setVisibility(View.VISIBLE);
                this.llt_email.setVisibility(View.GONE);
                // Shown as "+", country code, then number, the same form used in the sent message.
                this.tv_phone.setText(CommonHelper.newBuilderWith("+").append(this.userInfo.getCountry_code()).append(this.userInfo.getPhone_number()).toString());
                this.requestDelete.setUser_country_code_id(this.userInfo.getCountry_code_id());
                this.requestDelete.setUser_phone_number(this.userInfo.getPhone_number());
                this.accountType = 1;
            }
        }
        // The activity is its own TextWatcher; only afterTextChanged does any work.
        this.edit_v_code.addTextChangedListener(this);
    }

    @Override
    public void initView() {
        // The presenter reports back through the AccountCancellationView methods this activity
        // implements.
        this.presenter = new VerificationPresenter();
        ((VerificationPresenter) this.presenter).view = this;
        setHeaderLeftClickListener(new AccountCancellationClickListener(this));
        setHeaderTitle(getString(R.string.setting_apply_account_cancellation));
        HashMap hashMap = new HashMap();
        // Turns off FMAgent's installed-packages option before it initialises.
        hashMap.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, Boolean.FALSE);
        FMAgent.initWithCallback(this, AppConstants.environment, hashMap, new FMCallback() {
            @Override // cn.zenbedex.android.shell.inter.FMCallback
            public void onEvent(String str) {
                AccountCancellationSubmitActivity.this.deviceToken = str;
            }
        });
    }
}
