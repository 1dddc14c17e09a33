/*
 * Lets a signed-in user set a new password after proving control of their stored phone number or
 * email with a one-time code. The saved UserInfo picks the channel, with verifyType 1 for phone
 * and 2 for email. Pressing send opens a captcha; its success starts a 120-second resend timer and
 * asks AccountPresenter for a code, passing the blackBox string gathered in initView. Submit
 * validates the three fields and calls presenter.updateAccount, and the presenter answers through
 * onEnabledChanged and onDone. onStop and onStart pause and resume the resend timer through
 * countDownEndTime.
 */
package com.mellevo.acecamp.ui;

import app.constant.AppConstants;
import app.contract.ConfirmView;
import app.presenter.AccountPresenter;
import app.ui.listener2.ChangePwFinishClickListener;
import app.ui.listener2.ResendCodeTimer;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.storage.SpUtils;

import app.util.Logger;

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

import java.util.HashMap;

/**
 * Acts both as the ConfirmView the presenter calls back and as the single TextWatcher for all
 * three input fields, so afterTextChanged rechecks every field on any edit.
 */
public class ChangePWActivity extends BaseMvpActivity<AccountPresenter> implements ConfirmView, TextWatcher {
    @BindView(R.id.llt_phone)
    public LinearLayout lltPhone;
    @BindView(R.id.llt_email)
    public LinearLayout lltEmail;
    @BindView(R.id.llt_v_code_send)
    public LinearLayout lltVCodeSend;
    @BindView(R.id.tv_warning_send)
    public TextView tvWarningSend;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.tv_warning_code)
    public TextView tvWarningCode;
    @BindView(R.id.tv_warning_phone)
    public TextView tvWarningPhone;
    @BindView(R.id.tv_warning_new_code)
    public TextView tvWarningNewCode;
    @BindView(R.id.llt_v_code)
    public LinearLayout llt_v_code;
    @BindView(R.id.llt_password)
    public LinearLayout llt_password;
    @BindView(R.id.llt_new_password)
    public LinearLayout llt_new_password;
    @BindView(R.id.userConfirmTipsSize)
    public TextView userConfirmTipsSize;
    @BindView(R.id.userConfirmTipsType)
    public TextView userConfirmTipsType;
    @BindView(R.id.userConfirmTipsSpecial)
    public TextView userConfirmTipsSpecial;
    @BindView(R.id.edit_v_code)
    public EditText editVCode;
    @BindView(R.id.edit_new_pw)
    public EditText editNewPw;
    @BindView(R.id.edit_confirm_pw)
    public EditText editConfirmPw;
    @BindView(R.id.btn_send_code)
    public Button btnSendCode;
    @BindView(R.id.btn_right)
    public Button btnRight;

    /**
     * Posted as the payload of the user-info update event in onDone.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Current resend timer; replaced on each captcha success and on resume in onStart, and
     * cancelled by onEnabledChanged(false), onStop and onDestroy.
     */
    public CountDownTimer countDownTimer;
    public TDBindCaptcha captcha;
    /**
     * 1 selects the phone channel and 2 the email channel; initData overwrites this default from
     * the stored UserInfo, and both the captcha success handler and submit branch on it.
     */
    public int verifyType = 1;
    /**
     * Passed unchanged to updateAccount as the scene argument; nothing here changes it.
     */
    public int sceneType = 1;
    /**
     * Filled asynchronously by the FMAgent callback, so a code requested before that callback
     * fires is sent with this initial value.
     */
    public String blackBox = "";
    /**
     * Loaded from SpUtils in initData; when it is null, neither a code request nor an account
     * update is sent.
     */
    public UserInfo userInfo;
    /**
     * Wall-clock time in ms when the current countdown ends; reset to 0 by
     * onEnabledChanged(false), so a later onStop does not mark that timer as paused.
     */
    private long countDownEndTime;
    /**
     * Set in onStop only when the timer still had time left, and consumed by the next onStart.
     */
    private boolean countDownPaused;

    @OnClick({R.id.btn_send_code, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code: {
                // Only opens the captcha; the code request itself is made in the captcha's
                // onSuccess set up in initData.
                captcha.verify();
                break;
            }
            case R.id.btn_right: {
                // Every check runs even after one fails, so a single press flags all invalid
                // fields; isSubmit just collects the results.
                boolean isSubmit = true;
                //验证码
                if (CommonHelper.isTextEmpty(editVCode)) {
                    tvWarningCode.setVisibility(View.VISIBLE);
                    llt_v_code.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                    isSubmit = false;
                }
                //密码
                if (!AppHelper.isValidPassword(editNewPw.getText().toString())) {
                    // The empty-field warning appears only for an empty password; a non-empty but
                    // invalid one is signalled only by the red tip texts.
                    if (CommonHelper.isTextEmpty(editNewPw)) {
                        tvWarningPhone.setVisibility(View.VISIBLE);
                        llt_password.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                    }
                    // Example: "abc12" has length 5, so the size tip turns red, and the type tips
                    // turn red too if hasDigitUpperAndLower rejects it.
                    if (editNewPw.getText().toString().length() < 8) {
                        userConfirmTipsSize.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                    }
                    // The type and special tips share this one check, so both turn red together.
                    if (!AppHelper.hasDigitUpperAndLower(editNewPw.getText().toString())) {
                        userConfirmTipsType.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                        userConfirmTipsSpecial.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                    }
                    isSubmit = false;
                }
                //确认密码
                if (CommonHelper.isTextEmpty(editConfirmPw)) {
                    tvWarningNewCode.setVisibility(View.VISIBLE);
                    tvWarningNewCode.setText(getString(R.string.warning_confirm_password_required));
                    llt_new_password.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                    isSubmit = false;
                } else if (!editConfirmPw.getText().toString().equals(editNewPw.getText().toString())) {
                    // Mismatch is checked only when confirm is non-empty, so the one warning view
                    // shows either the required text or the mismatch text.
                    tvWarningNewCode.setVisibility(View.VISIBLE);
                    tvWarningNewCode.setText(getString(R.string.warning_password_not_match));
                    llt_new_password.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                    isSubmit = false;
                }
                // With no stored user the form is still validated and flagged, but nothing is
                // sent.
                if (isSubmit && userInfo != null) {
                    // Phone updates also carry the country code id; email updates use the overload
                    // without it.
                    if (verifyType == 1) {
                        presenter.updateAccount(userInfo.getPhone_number(), editVCode.getText().toString(), verifyType,
                                sceneType, editNewPw.getText().toString(), editConfirmPw.getText().toString(),
                                userInfo.getCountry_code_id());
                    } else {
                        presenter.updateAccount(userInfo.getEmail(), editVCode.getText().toString(), verifyType,
                                sceneType, editNewPw.getText().toString(), editConfirmPw.getText().toString());
                    }
                }
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pw;
    }

    @Override
    public void initView() {
        // The presenter is created and wired here, so initView must run before any click or
        // captcha callback reaches presenter.
        presenter = new AccountPresenter();
        presenter.view = this;
        //左侧按钮
        setHeaderLeftClickListener(new ChangePwFinishClickListener(this));
        // The right header button is the submit button handled in onViewClicked.
        btnRight.setVisibility(View.VISIBLE);
        setHeaderTitle(getString(R.string.setting_change_pw));
        //4.获取设备指纹
        HashMap map = new HashMap<>();
        // Turns off the installed-packages option before FMAgent starts.
        map.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, false);
        // 黑盒异步调用
        FMAgent.initWithCallback(this, AppConstants.environment, map, new FMCallback() {
            @Override
            public void onEvent(String s) {
                // Runs asynchronously and stores the returned string for later code requests.
                blackBox = s;
            }
        });
    }

    /**
     * The captcha is set up before userInfo is loaded; its onSuccess checks userInfo itself. When
     * no user is stored, the early return also leaves the text watchers unregistered.
     */
    @Override
    public void initData() {
        //2.初始化人机验证
        captcha = TDBindCaptcha.init(this, new CaptchaConfig.Builder().appName("your_app_name")
                .partnerCode("your_partner_code")
                .tapToClose(true)
                .openLog(true)
                .build(), new FMCaptchaCallBack() {
            @Override
            public void onReady() {
                Logger.log("onReady---");
            }

            @Override
            public void onSuccess(String validateToken) {
                if (userInfo == null) {
                    return;
                }
                // The end time is recorded beside the 120000 ms timer so onStop and onStart can
                // compute the remainder, e.g. stopping 30 s in leaves 90000 ms.
                countDownEndTime = System.currentTimeMillis() + 120000L;
                countDownTimer = new ResendCodeTimer(ChangePWActivity.this, 120000L, 1000L).start();
                if (verifyType == 1) {
                    presenter.requestPasswordCode(userInfo.getPhone_number(), verifyType, blackBox, validateToken,
                            ChangePWActivity.this.userInfo.getCountry_code_id());
                } else {
                    presenter.requestPasswordCode(userInfo.getEmail(), verifyType, blackBox, validateToken);
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppHelper.showToast(msg);
            }

        });
        //3.数据
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo == null) {
            return;
        }
        // A non-empty phone number wins over email; only a null or empty number switches the
        // screen to the email channel.
        if (userInfo.getPhone_number() != null && !userInfo.getPhone_number().isEmpty()) {
            lltPhone.setVisibility(View.VISIBLE);
            lltEmail.setVisibility(View.GONE);
            // Joins "+", the country code and the number with no separator, e.g. code 44 and
            // number 7000000000 give +447000000000.
            tvPhone.setText(CommonHelper.newBuilderWith("+").append(userInfo.getCountry_code())
                    .append(userInfo.getPhone_number()).toString());
            verifyType = 1;
        } else {
            lltPhone.setVisibility(View.GONE);
            lltEmail.setVisibility(View.VISIBLE);
            tvEmail.setText(userInfo.getEmail());
            verifyType = 2;
        }
        //验证码
        editVCode.addTextChangedListener(this);
        editNewPw.addTextChangedListener(this);
        editConfirmPw.addTextChangedListener(this);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // true follows a sent code and shows where it went; false cancels the countdown and turns
        // the send button back into an enabled Resend button.
        if (enabled) {
            lltVCodeSend.setVisibility(View.VISIBLE);
            if (verifyType == 1) {
                tvWarningSend.setText(getString(R.string.register_vc_send) + "+" +
                        userInfo.getCountry_code() + userInfo.getPhone_number()
                        + getString(R.string.register_vc_min));
            } else {
                tvWarningSend.setText(getString(R.string.register_vc_send) +
                        userInfo.getEmail() + getString(R.string.register_vc_min));
            }
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Clearing the end time keeps onStop from treating this cancelled timer as paused.
            countDownEndTime = 0L;
            btnSendCode.setEnabled(true);
            btnSendCode.setText(getString(R.string.common_Resend));
            btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
        }
    }

    @Override
    public void onDone() {
        // Notifies other screens that user info changed before closing.
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(DEFAULT_ID);
        AppHelper.showToast(getString(R.string.toast_password_change_success));
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so it stops ticking once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown when the screen leaves the foreground. onStart restarts it with the
        // time left, so the send button is still reset by the timer after returning.
        if (countDownTimer != null) {
            // Example: with the end at T+120000 and a stop at T+50000, paused becomes true; a
            // timer already past its end or reset to 0 leaves paused false and is not restarted.
            countDownPaused = System.currentTimeMillis() < countDownEndTime;
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (countDownPaused) {
            countDownPaused = false;
            // The new duration is end minus now, e.g. returning at T+70000 gives 50000 ms; a
            // return after the end time passes zero or a negative duration.
            countDownTimer = new ResendCodeTimer(this, countDownEndTime - System.currentTimeMillis(), 1000L).start();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Warnings are only cleared here and raised only on submit; because one watcher serves all
        // three fields, every edit rechecks each of them.
        if (!TextUtils.isEmpty(editVCode.getText())) {
            tvWarningCode.setVisibility(View.GONE);
            llt_v_code.setBackgroundResource(R.drawable.bg_edit_line_bottom);
        }
        if (!TextUtils.isEmpty(editNewPw.getText().toString())) {
            tvWarningPhone.setVisibility(View.GONE);
            llt_password.setBackgroundResource(R.drawable.bg_edit_line_bottom);
            // The size tip turns grey once the length reaches 8, while the type and special tips
            // wait until the whole password passes isValidPassword.
            if (editNewPw.getText().toString().length() >= 8) {
                userConfirmTipsSize.setTextColor(getResources().getColor(R.color.color_9ca9b5));
            }
            if (AppHelper.isValidPassword(editNewPw.getText().toString())) {
                userConfirmTipsType.setTextColor(getResources().getColor(R.color.color_9ca9b5));
                userConfirmTipsSpecial.setTextColor(getResources().getColor(R.color.color_9ca9b5));
            }
        }


        // The confirm warning clears only when both fields match, so editing the new password to
        // equal an unchanged confirm value also clears it.
        if (!TextUtils.isEmpty(editConfirmPw.getText().toString()) &&
                editConfirmPw.getText().toString().equals(editNewPw.getText().toString())) {
            tvWarningNewCode.setVisibility(View.GONE);
            llt_new_password.setBackgroundResource(R.drawable.bg_edit_line_bottom);
        }
    }
}
