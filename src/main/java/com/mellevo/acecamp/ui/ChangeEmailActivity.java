/*
 * Screen for changing or binding the account email in two verification rounds: first a code sent
 * to the stored phone or email, then a code sent to the new address. initView wires the presenter
 * and the device-token callback, and initData builds the captcha and loads the stored user. Each
 * send button sets step and starts the captcha, and the captcha success callback reads step to
 * start the matching timer and request that code. The right header button submits both codes with
 * the new address, and the ToggleView methods onEnabledChanged and onDone update the send notices
 * and close the screen.
 */
package com.mellevo.acecamp.ui;

import app.constant.AppConstants;
import app.contract.ToggleView;
import app.presenter.ChangeEmailPresenter;
import app.ui.listener2.ChangeEmailCloseClick;
import app.ui.listener2.ChangeEmailCountDown;
import app.ui.listener2.ChangeNewEmailCountDown;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.storage.SpUtils;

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
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own TextWatcher, so a single listener instance serves all three input
 * fields.
 */
public class ChangeEmailActivity extends BaseMvpActivity<ChangeEmailPresenter> implements TextWatcher, ToggleView {
    @BindView(R.id.llt_phone)
    public LinearLayout lltPhone;
    @BindView(R.id.llt_email)
    public LinearLayout lltEmail;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @BindView(R.id.llt_v_code_send)
    public LinearLayout lltVCodeSend;
    @BindView(R.id.tv_warning_send)
    public TextView tvWarningSend;
    @BindView(R.id.btn_send_code)
    public Button btnSendCode;
    @BindView(R.id.llt_v_code)
    public LinearLayout llt_v_code;
    @BindView(R.id.edit_v_code)
    public EditText editVCode;
    @BindView(R.id.tv_warning_code)
    public TextView tvWarningCode;

    @BindView(R.id.llt_new_email)
    public LinearLayout llt_new_email;
    @BindView(R.id.edit_new_email)
    public EditText editNewEmail;
    @BindView(R.id.tv_warning_phone)
    public TextView tvWarningPhone;
    @BindView(R.id.tv_email)
    public TextView tvEmail;

    @BindView(R.id.llt_send_new)
    public LinearLayout lltSendNew;
    @BindView(R.id.tv_warning_send_new)
    public TextView tvWarningSendNew;
    @BindView(R.id.btn_send_new)
    public Button btnSendNew;
    @BindView(R.id.llt_new_code)
    public LinearLayout llt_new_code;
    @BindView(R.id.edit_new_code)
    public EditText editNewCode;
    @BindView(R.id.tv_warning_new_code)
    public TextView tvWarningNewCode;
    @BindView(R.id.btn_right)
    public Button btnRight;

    /**
     * Both timers are created only on captcha success, so either can still be null; onDestroy and
     * onEnabledChanged check before cancelling.
     */
    public CountDownTimer sendCodeTimer;
    public CountDownTimer sendNewCodeTimer;

    public UserInfo userInfo;
    /**
     * Selects the round that the next captcha success serves: 1 means the code to the existing
     * account, any other value means the code to the new email.
     */
    public int step = 1;
    /**
     * Set in initData from the stored user, and chooses which identifier and which presenter
     * overload the send and submit calls use.
     */
    public int accountType = 1;    //1：手机号    2：邮箱
    /**
     * Never reassigned in this class, so updateEmail always receives 1.
     */
    public int bindType = 1;
    /**
     * Read from the "email" intent extra and used only to choose the header title.
     */
    public String oldEmail;
    public TDBindCaptcha captcha;
    /**
     * Replaced each time the FMAgent callback fires; captcha-triggered requests send whatever
     * value it holds at that moment, which is the initial value if the callback has not fired yet.
     */
    public String blackBoxToken = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    public void initView() {
        // The presenter gets this activity as its view, so its results come back through the
        // ToggleView methods below.
        presenter = new ChangeEmailPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new ChangeEmailCloseClick(this));

        btnRight.setVisibility(View.VISIBLE);
        oldEmail = getIntent().getStringExtra("email");
        // A missing or empty extra gives the bind-email title; any non-empty address gives the
        // change-email title.
        setHeaderTitle(getString(oldEmail != null && !oldEmail.isEmpty() ? R.string.setting_change_email : R.string.setting_bind_email));

        Map<String, Object> options = new HashMap<>();
        options.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, false);
        FMAgent.initWithCallback(this, AppConstants.environment, options, new FMCallback() {
            @Override
            public void onEvent(String s) {
                blackBoxToken = s;
            }
        });

    }

    @Override
    public void initData() {
        CaptchaConfig captchaConfig = new CaptchaConfig.Builder().appName("YOUR_APP_NAME").partnerCode("YOUR_PARTNER_CODE").tapToClose(true).openLog(true).build();
        // The captcha is created before the stored user is loaded, so it exists even when initData
        // returns early below.
        captcha = TDBindCaptcha.init(this, captchaConfig, new FMCaptchaCallBack() {
            @Override
            public void onSuccess(String invokeToken) {
                // Branches on step, which was set by whichever send button started this verify.
                if (step == 1) {
                    // The timer is started before the request and kept in a field so onDestroy or
                    // onEnabledChanged can cancel it.
                    sendCodeTimer = new ChangeEmailCountDown(ChangeEmailActivity.this, 120000, 1000).start();
                    if (accountType == 1) {
                        // The phone path also sends the country code id; the email path does not.
                        presenter.sendVerificationCode(userInfo.getPhone_number(), accountType, blackBoxToken, invokeToken, userInfo.getCountry_code_id());
                    } else {
                        presenter.sendVerificationCode(userInfo.getEmail(), accountType, blackBoxToken, invokeToken);
                    }
                } else {
                    sendNewCodeTimer = new ChangeNewEmailCountDown(ChangeEmailActivity.this, 120000, 1000).start();
                    // The new address is read from the field when the captcha succeeds, not when
                    // the button was clicked, and type 3 is passed instead of accountType.
                    presenter.sendVerificationCode(editNewEmail.getText().toString(), 3, blackBoxToken, invokeToken);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // A failure only shows a toast: no timer is started and step is left unchanged.
                AppHelper.showToast(errorMsg);
            }

            @Override
            public void onReady() {
                Logger.log("onReady---");
            }
        });

        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // With no stored user, the labels stay unset and no text watchers are added, so typing
        // never clears the warnings.
        if (userInfo == null) {
            return;
        }
        // The phone number takes priority whenever it is present. For example, country code 86 and
        // number 13800000000 are shown as "+8613800000000".
        if (userInfo.getPhone_number() != null && !userInfo.getPhone_number().isEmpty()) {
            lltPhone.setVisibility(View.VISIBLE);
            lltEmail.setVisibility(View.GONE);
            tvPhone.setText(CommonHelper.newBuilderWith("+").append(userInfo.getCountry_code()).append(userInfo.getPhone_number()).toString());
            accountType = 1;
        } else {
            lltPhone.setVisibility(View.GONE);
            lltEmail.setVisibility(View.VISIBLE);
            tvEmail.setText(userInfo.getEmail());
            accountType = 2;
        }
        // Adding the same watcher to all three fields means any edit rechecks all three in
        // afterTextChanged.
        editVCode.addTextChangedListener(this);
        editNewEmail.addTextChangedListener(this);
        editNewCode.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_send_code, R.id.btn_send_new, R.id.btn_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_right) {            //下一步
            // The checks don't short-circuit, so every empty field gets its warning and error
            // underline in a single tap.
            boolean valid = true;

            if (CommonHelper.isTextEmpty(editVCode)) {
                tvWarningCode.setVisibility(View.VISIBLE);
                llt_v_code.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                valid = false;
            }
            if (CommonHelper.isTextEmpty(editNewEmail)) {
                // Here the warning is only made visible; its text stays whatever the btn_send_new
                // branch last set, or the layout's default.
                tvWarningPhone.setVisibility(View.VISIBLE);
                llt_new_email.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                valid = false;
            }
            if (CommonHelper.isTextEmpty(editNewCode)) {
                tvWarningNewCode.setVisibility(View.VISIBLE);
                llt_new_code.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                valid = false;
            }
            if (valid) {
                // Both calls pass both codes and the new address; they differ in the identifier
                // and in the phone path's country code id.
                if (accountType == 1) {
                    presenter.updateEmail(userInfo.getPhone_number(), editVCode.getText().toString(), accountType, bindType, editNewEmail.getText().toString(), editNewCode.getText().toString(), userInfo.getCountry_code_id());
                } else {
                    presenter.updateEmail(userInfo.getEmail(), editVCode.getText().toString(), accountType, bindType, editNewEmail.getText().toString(), editNewCode.getText().toString());
                }
            }
        } else if (id == R.id.btn_send_code) {   //发送vCode
            // step must be set before verify, because onSuccess reads it to decide which code to
            // request.
            step = 1;
            captcha.verify();
        } else if (id == R.id.btn_send_new) {  //发送newCode
            // The new email must be non-empty and pass isValidEmail before the captcha starts;
            // each failure sets its own warning text.
            if (CommonHelper.isTextEmpty(editNewEmail)) {
                tvWarningPhone.setVisibility(View.VISIBLE);
                tvWarningPhone.setText(getString(R.string.warning_email_required));
                llt_new_email.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
            } else {
                if (AppHelper.isValidEmail(editNewEmail.getText().toString())) {
                    step = 2;
                    captcha.verify();
                } else {
                    tvWarningPhone.setVisibility(View.VISIBLE);
                    tvWarningPhone.setText(getString(R.string.warning_email_valid));
                    llt_new_email.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null checks cover leaving the screen before any code was requested.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        if (sendNewCodeTimer != null) {
            sendNewCodeTimer.cancel();
        }
        // The timers are cancelled before super.onDestroy, so neither keeps ticking once teardown
        // begins.
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This only clears warnings and never sets them, so a field emptied after a submit shows
        // no warning until the next submit.
        if (!TextUtils.isEmpty(editVCode.getText())) {
            tvWarningCode.setVisibility(View.GONE);
            llt_v_code.setBackgroundResource(R.drawable.bg_edit_line_bottom);
        }
        if (!TextUtils.isEmpty(editNewEmail.getText())) {
            tvWarningPhone.setVisibility(View.GONE);
            llt_new_email.setBackgroundResource(R.drawable.bg_edit_line_bottom);
        }
        if (!TextUtils.isEmpty(editNewCode.getText())) {
            tvWarningNewCode.setVisibility(View.GONE);
            llt_new_code.setBackgroundResource(R.drawable.bg_edit_line_bottom);
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // The views that change depend on step at call time, not on which request this call
        // answers.
        if (enabled) {
            if (step == 1) {
                lltVCodeSend.setVisibility(View.VISIBLE);
                if (accountType == 1) {
                    // For example, the notice reads the register_vc_send text, then "+86" and the
                    // number, then the register_vc_min text.
                    tvWarningSend.setText(getString(R.string.register_vc_send) + "+" + userInfo.getCountry_code() + userInfo.getPhone_number() + getString(R.string.register_vc_min));
                } else {
                    tvWarningSend.setText(getString(R.string.register_vc_send) + userInfo.getEmail() + getString(R.string.register_vc_min));
                }
            } else {
                lltSendNew.setVisibility(View.VISIBLE);
                tvWarningSendNew.setText(getString(R.string.register_vc_send) + editNewEmail.getText().toString() + getString(R.string.register_vc_min));
            }
        } else {
            // On false, the current round's timer is cancelled and its button is turned back into
            // an enabled resend button in the main color.
            if (step == 1) {
                if (sendCodeTimer != null) {
                    sendCodeTimer.cancel();
                }
                btnSendCode.setEnabled(true);
                btnSendCode.setText(getString(R.string.common_Resend));
                btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
            } else {
                if (sendNewCodeTimer != null) {
                    sendNewCodeTimer.cancel();
                }
                btnSendNew.setEnabled(true);
                btnSendNew.setText(getString(R.string.common_Resend));
                btnSendNew.setTextColor(getResources().getColor(R.color.colorMain));
            }
        }
    }

    @Override
    public void onDone() {
        // The update event is posted with 0 before the stored user is read below.
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);

        // Reads the stored user into a local that shadows the field; the toast says "changed" if
        // an email is stored and "bound" otherwise.
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null && userInfo.getEmail() != null && !userInfo.getEmail().isEmpty()) {
            AppHelper.showToast(getString(R.string.toast_email_change_success));
        } else {
            AppHelper.showToast(getString(R.string.toast_email_bind_success));
        }
        finish();
    }
}
