/*
 * Centered dialog that verifies the user's current phone number or email. initData prefills the
 * cached contact and sets contactType to 1 for phone or 2 for email. It also sets up a captcha
 * whose success starts a 120-second countdown and calls codeSender.changeContactInfo with the
 * contact, its type, bizType and the captcha token. The static fields codeSender, activity and
 * bizType must be set before initData runs. onDestroy cancels any running countdown.
 */
package com.mellevo.acecamp.widget;

import app.presenter.InfoChangePresenter;
import app.ui.listener2.IdentitySubmitListener;
import app.util2.AppHelper;
import app.dialog.listener.VerificationSwitchListener;
import app.dialog.listener.VerificationDismissListener;
import app.dialog.listener.VerificationCountdownTimer;
import app.dialog.listener.VerificationSubmitListener;
import app.dialog.listener.VerificationCountdownObserver;
import app.dialog.listener.JumpToChangePasswordListener;
import app.dialog.listener.VerificationVerifyListener;
import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.CommonHelper;
import app.util.Logger;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenbedex.captchalib.CaptchaConfig;
import cn.zenbedex.captchalib.FMCaptchaCallBack;
import cn.zenbedex.captchalib.TDBindCaptcha;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 验证原手机号、邮箱验证码
 */

public class VerificationDialog extends BaseDialog {

    /**
     * codeSender, activity and bizType are static and shared by all instances. Nothing in this
     * class assigns or clears them.
     */
    public static InfoChangePresenter codeSender;
    public static Activity activity;
    public IdentitySubmitListener listener;
    public TDBindCaptcha captcha;
    public CountDownTimer countDownTimer; // 验证码重发倒计时

    public LinearLayout codeLayout,passwordLayout,sendCodeLayout;
    public EditText numberEdit, codeEdit,passwordEdit;
    public Button sendCodeButton;
    public TextView titleView, codeView, msgLeftView,msgRightView, leftView, rightView,warningView, forgetView;
    public static String bizType;
    public int contactType=1;//验证方式 1 手机号，2 邮箱
    public int stepIndex =1;//验证步骤
    public UserInfo userInfo=null;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_verification;
    }

    @Override
    public void initView(View view) {
        codeLayout = view.findViewById(R.id.llt_v_code);
        passwordLayout= view.findViewById(R.id.llt_password);
        sendCodeLayout = view.findViewById(R.id.llt_v_code_send);
        numberEdit = view.findViewById(R.id.edit_number);
        codeEdit = view.findViewById(R.id.edit_v_code);
        passwordEdit=view.findViewById(R.id.edit_password);
        sendCodeButton = view.findViewById(R.id.btn_send_code);
        warningView = view.findViewById(R.id.tv_warning_send);
        titleView = view.findViewById(R.id.tv_title);
        codeView = view.findViewById(R.id.tv_v_code);
        msgLeftView = view.findViewById(R.id.tv_msg_left);
        msgRightView = view.findViewById(R.id.tv_msg_right);
        leftView = view.findViewById(R.id.tv_dialog_left);
        rightView = view.findViewById(R.id.tv_dialog_right);
        forgetView=view.findViewById(R.id.tv_forget_pd);

        msgRightView.setOnClickListener(new VerificationSwitchListener(this));
        sendCodeButton.setOnClickListener(new VerificationVerifyListener(this));//获取验证码
        leftView.setOnClickListener(new VerificationDismissListener(this));//取消
        rightView.setOnClickListener(new VerificationSubmitListener(this));//提交
        forgetView.setOnClickListener(JumpToChangePasswordListener.instance);
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initData(Bundle bundle) {
        // The listener is registered with the view lifecycle, so it stops receiving
        // "IdentityInfoChange" events once the dialog's view is destroyed.
        LiveEventBus.get("IdentityInfoChange", boolean.class).observe(getViewLifecycleOwner(), new VerificationCountdownObserver(this));

        // The static activity is passed straight to the captcha library, so it has to be assigned
        // before the dialog shows.
        captcha = TDBindCaptcha.init(activity,//自定义appName 同盾
                new CaptchaConfig.Builder()
                        .appName("YOUR_APP_NAME")
                        .partnerCode("YOUR_PARTNER_CODE")
                        .tapToClose(true)
                        .openLog(true)
                        .build(), new FMCaptchaCallBack() {
                    @Override // 验证成功回调
                    public void onSuccess(String token) {
                        // The countdown starts before the request is made, whatever the request's
                        // result. A total of 120000 ms with a 1000 ms interval gives 120 ticks.
                        countDownTimer= new VerificationCountdownTimer(VerificationDialog.this, 120000, 1000).start(); // 120s
                        // This callback runs only after the captcha succeeds, which is after
                        // initData has finished. It therefore sees the userInfo and contactType
                        // assigned below. Only the phone path also passes the country code id.
                        if (contactType == 1){
                            codeSender.changeContactInfo(userInfo.getPhone_number(), contactType, bizType, token,userInfo.getCountry_code_id());
                        }else {
                            codeSender.changeContactInfo(userInfo.getEmail(), contactType, bizType, token);
                        }
                    }

                    @Override // 验证失败回调
                    public void onFailed(int code, String msg) {
                        AppHelper.showToast(msg);
                    }

                    @Override
                    public void onReady() {
                        Logger.info("onReady---");
                    }
                });


        // A cached profile is required, because userInfo is dereferenced below without a null
        // check.
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // A phone number takes priority, shown as "+" followed by the country code and the number.
        // Otherwise the email is used, even if it is empty.
        if (userInfo.getPhone_number()!=null && !userInfo.getPhone_number().isEmpty()){
            titleView.setText(getString(R.string.common_phone));
            StringBuilder sb= CommonHelper.newBuilderWith("+");
            sb.append(userInfo.getCountry_code()).append(userInfo.getPhone_number());
            numberEdit.setText(sb.toString());
            contactType=1;
        }else {
            titleView.setText(getString(R.string.common_email));
            numberEdit.setText(userInfo.getEmail());
            contactType=2;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks after the dialog is gone. The timer is null if the
        // captcha never succeeded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
