/*
 * Bottom dialog for setting a password after a verification code is sent to the user's phone or
 * e-mail. initData registers observers for the code-send and save results. It then sets up a
 * captcha whose success callback starts a 120-second countdown and asks the first non-null of
 * three static presenters to send the code. Last, it reads the stored user to choose phone
 * (verifyType 1) or e-mail (verifyType 2). Close, send code, save and both visibility toggles are
 * handled by separate listener objects given this dialog. onDestroy cancels the countdown and
 * clears the static presenters, so a later show must set them again.
 */
package com.mellevo.acecamp.widget;

import app.constant.AppConstants;
import app.dialog.listener.SetPasswordCancelListener;
import app.dialog.listener.SetPasswordCountdownObserver;
import app.dialog.listener.SetPasswordCountdownTimer;
import app.dialog.listener.SetPasswordSubmitListener;
import app.dialog.listener.SetPasswordSuccessObserver;
import app.dialog.listener.SetPasswordToggleListener;
import app.dialog.listener.SetPasswordVerifyListener;
import app.dialog.listener.SetPasswordVisibilityListener;
import app.presenter.ArticlePresenter;
import app.presenter.EventPresenter;
import app.presenter.MeetingPresenter;
import app.storage.SpUtils;
import app.ui.callback.StringCallback;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenbedex.captchalib.CaptchaConfig;
import cn.zenbedex.captchalib.FMCaptchaCallBack;
import cn.zenbedex.captchalib.TDBindCaptcha;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

@SuppressWarnings({"SpellCheckingInspection", "Convert2Lambda"})
public class SetPasswordDialog extends BaseDialog {

    // Static and set by the caller before showing; the captcha is initialized with this activity.
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    public static String sceneCode;
    // Tried in this order when a code is requested: primarySender, then secondarySender, then
    // fallbackSender.
    public static MeetingPresenter primarySender;
    public static EventPresenter secondarySender;
    public static ArticlePresenter fallbackSender;

    public StringCallback listener;
    // 1 sends the code to the phone number and any other value sends it to the e-mail; initData
    // replaces this default from the stored user.
    public int verifyType = 1;
    public UserInfo userInfo = null;
    // Flags shared with the listener objects; this class only gives them their starting value of
    // false.
    public boolean sending = false;
    public boolean verifying = false;
    public TextView titleText;
    public TextView phoneText;
    public TextView warningText;
    public EditText codeEdit;
    public EditText payPasswordEdit;
    public EditText surePasswordEdit;
    public Button sendCodeButton;
    public Button saveButton;
    public LinearLayout sendCodeLayout;
    public ImageView closeImage;
    public ImageView showPasswordImage;
    public ImageView showSurePasswordImage;
    // A new timer is created on each captcha success; it is kept here so onDestroy can cancel it.
    public CountDownTimer countDownTimer;
    public TDBindCaptcha captcha;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from reaching a dialog that has already been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The senders belong to the screen that showed this dialog.
        primarySender = null;
        secondarySender = null;
        fallbackSender = null;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog_no_bg_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_password;
    }

    @Override
    public void initView(View view) {
        sendCodeLayout = view.findViewById(R.id.llt_v_code_send);
        closeImage = view.findViewById(R.id.img_close);
        showPasswordImage = view.findViewById(R.id.img_show_pd);
        showSurePasswordImage = view.findViewById(R.id.img_show_sure_pd);
        titleText = view.findViewById(R.id.tv_title);
        phoneText = view.findViewById(R.id.tv_phone_num);
        warningText = view.findViewById(R.id.tv_warning_send);
        codeEdit = view.findViewById(R.id.edit_v_code);
        payPasswordEdit = view.findViewById(R.id.edit_pay_password);
        surePasswordEdit = view.findViewById(R.id.edit_sure_password);
        sendCodeButton = view.findViewById(R.id.btn_send_code);
        saveButton = view.findViewById(R.id.btn_save);
        closeImage.setOnClickListener(new SetPasswordCancelListener(this));
        sendCodeButton.setOnClickListener(new SetPasswordVerifyListener(this));
        saveButton.setOnClickListener(new SetPasswordSubmitListener(this));
        showPasswordImage.setOnClickListener(new SetPasswordVisibilityListener(this));
        showSurePasswordImage.setOnClickListener(new SetPasswordToggleListener(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle bundle) {
        // Both observers use the view lifecycle owner, so they stop with the dialog's view.
        LiveEventBus.get("setPasswordCodeResult", boolean.class).observe(this.getViewLifecycleOwner(), new SetPasswordCountdownObserver(this));
        LiveEventBus.get("setPasswordResult").observe(this.getViewLifecycleOwner(), new SetPasswordSuccessObserver(this));
        // onSuccess reads userInfo and verifyType, which are set at the end of this method, so it
        // depends on initData having finished before a captcha succeeds.
        captcha = TDBindCaptcha.init(activity, new CaptchaConfig.Builder()
                .appName("YOUR_APP_NAME")
                .partnerCode("YOUR_PARTNER_CODE")
                .tapToClose(true)
                .openLog(true)
                .build(), new FMCaptchaCallBack() {
            @Override
            public void onReady() {
                Logger.log("onReady---");
            }

            @Override
            public void onSuccess(String token) {
                // Start the resend countdown, then request the code by phone or by e-mail
                countDownTimer = new SetPasswordCountdownTimer(SetPasswordDialog.this, 120 * 1000, 1000).start();
                // Phone requests also pass the country code id; e-mail requests use the
                // four-argument overload without it.
                if (verifyType == 1) {
                    if (primarySender != null) {
                        primarySender.sendPasswordCode(userInfo.getPhone_number(), verifyType, sceneCode, token, userInfo.getCountry_code_id());
                    } else if (secondarySender != null) {
                        secondarySender.sendPasswordCode(userInfo.getPhone_number(), verifyType, sceneCode, token, userInfo.getCountry_code_id());
                    } else {
                        // Reached only when both other presenters are null, so the caller must set
                        // at least one of the three.
                        fallbackSender.sendPasswordCode(userInfo.getPhone_number(), verifyType, sceneCode, token, userInfo.getCountry_code_id());
                    }
                } else {
                    if (primarySender != null) {
                        primarySender.sendPasswordCode(userInfo.getEmail(), verifyType, sceneCode, token);
                    } else if (secondarySender != null) {
                        secondarySender.sendPasswordCode(userInfo.getEmail(), verifyType, sceneCode, token);
                    } else {
                        fallbackSender.sendPasswordCode(userInfo.getEmail(), verifyType, sceneCode, token);
                    }
                }
            }

            @Override
            public void onFailed(int i, String msg) {
                // On failure only the captcha's message is shown; no countdown starts and no code
                // is requested.
                AppHelper.showToast(msg);
            }
        });
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // A non-empty phone number wins, and e-mail is used only when the number is null or empty;
        // for example, an account with both uses the phone.
        if (userInfo.getPhone_number() != null && !userInfo.getPhone_number().isEmpty()) {
            titleText.setText(getString(R.string.common_phone));
            // Shown as "+", then the country code, then the number; for example, code 44 and
            // number 700 give "+44700".
            phoneText.setText(CommonHelper.newBuilderWith("+")
                    .append(userInfo.getCountry_code())
                    .append(userInfo.getPhone_number())
                    .toString());
            verifyType = 1;
        } else {
            titleText.setText(getString(R.string.common_email));
            phoneText.setText(userInfo.getEmail());
            verifyType = 2;
        }
    }

}
