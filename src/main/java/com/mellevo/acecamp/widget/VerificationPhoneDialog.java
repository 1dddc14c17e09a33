/*
 * Shows the signed-in user's phone number or email and sends them a verification code once they
 * pass a captcha. newInstance stores the host activity, the code requester and the business scene
 * in static fields that every instance shares. initView binds the views and click listeners, and
 * initData then registers two event-bus observers, builds the captcha and loads the stored
 * UserInfo. initData reads titleText and numberEdit, so it depends on initView having bound them
 * first. When the captcha succeeds, the dialog starts a two-minute countdown and asks codeSender
 * for a code using the contact that matches loginType.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.RequestPhoneCallback;
import app.presenter.PhoneCodeRequester;
import app.util2.AppHelper;
import app.dialog.listener.VerificationPhoneCountdownTimer;
import app.dialog.listener.VerificationPhoneCountdownObserver;
import app.dialog.listener.VerificationModeToggleListener;
import app.dialog.listener.VerificationPhoneSubmitListener;
import app.dialog.listener.VerificationPhoneVerifyListener;
import app.dialog.listener.VerificationChangePasswordListener;
import app.dialog.listener.CancelVerificationListener;
import app.dialog.listener.VerificationPhoneObserver;
import app.constant.AppConstants;
import app.storage.SpUtils;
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
import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class VerificationPhoneDialog extends BaseDialog {
    /**
     * These three statics are written by newInstance and read from the captcha callback, so each
     * call to newInstance replaces the values for any instance that is still open.
     */
    public static Activity hostActivity = null;
    public static PhoneCodeRequester codeSender = null;
    public static String bizScene;

    public int loginType = 1; // 1=phone 2=email
    public int verifyType = 1;
    public UserInfo userInfo = null;
    public RequestPhone requestPhone = null;

    public CountDownTimer countDownTimer = null;

    public LinearLayout vCodeLayout = null;
    public LinearLayout passwordLayout = null;
    public LinearLayout sendCodeLayout = null;

    public EditText numberEdit = null;
    public EditText vCodeEdit = null;
    public EditText passwordEdit = null;
    public Button sendCodeButton = null;
    public TextView warningText = null;
    public TextView titleText = null;
    public TextView vCodeText = null;
    public TextView msgLeftText = null;
    public TextView msgRightText = null;
    public TextView dialogLeftText = null;
    public TextView dialogRightText = null;
    public TextView forgetPasswordText = null;

    public TDBindCaptcha captcha = null;
    public RequestPhoneCallback listener = null;

    /**
     * The fragment is returned with no arguments bundle, so its inputs live only in the static
     * fields set here.
     */
    public static VerificationPhoneDialog newInstance(Activity context, PhoneCodeRequester phoneCodeRequester, String tBizScene) {
        VerificationPhoneDialog fragment = new VerificationPhoneDialog();
        hostActivity = context;
        codeSender = phoneCodeRequester;
        bizScene = tBizScene;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_verification_phone;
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
    public void initView(View view) {
        vCodeLayout = (LinearLayout) view.findViewById(R.id.llt_v_code);
        passwordLayout = (LinearLayout) view.findViewById(R.id.llt_password);
        sendCodeLayout = (LinearLayout) view.findViewById(R.id.llt_v_code_send);
        numberEdit = (EditText) view.findViewById(R.id.edit_number);
        vCodeEdit = (EditText) view.findViewById(R.id.edit_v_code);
        passwordEdit = (EditText) view.findViewById(R.id.edit_password);
        sendCodeButton = (Button) view.findViewById(R.id.btn_send_code);
        warningText = (TextView) view.findViewById(R.id.tv_warning_send);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        vCodeText = (TextView) view.findViewById(R.id.tv_v_code);
        msgLeftText = (TextView) view.findViewById(R.id.tv_msg_left);
        msgRightText = (TextView) view.findViewById(R.id.tv_msg_right);
        dialogLeftText = (TextView) view.findViewById(R.id.tv_dialog_left);
        dialogRightText = (TextView) view.findViewById(R.id.tv_dialog_right);
        forgetPasswordText = (TextView) view.findViewById(R.id.tv_forget_pd);

        // Every listener except the forgot-password one gets this dialog, so it can read and
        // change the public fields above.
        msgRightText.setOnClickListener(new VerificationModeToggleListener(this));
        sendCodeButton.setOnClickListener(new VerificationPhoneVerifyListener(this));
        dialogLeftText.setOnClickListener(new CancelVerificationListener(this));
        dialogRightText.setOnClickListener(new VerificationPhoneSubmitListener(this));
        // This one is a shared static instance and holds no reference to the dialog.
        forgetPasswordText.setOnClickListener(VerificationChangePasswordListener.instance);
    }


    @Override
    public void initData(Bundle bundle) {
        // Both subscriptions are tied to the view lifecycle owner, so they stop delivering once
        // the dialog's view is destroyed.
        LiveEventBus.get("user_phone_verify", boolean.class).observe(getViewLifecycleOwner(), new VerificationPhoneObserver(this));
        LiveEventBus.get("UserPhoneSendCode", boolean.class).observe(getViewLifecycleOwner(), new VerificationPhoneCountdownObserver(this));

        // The captcha is bound to the static hostActivity, not to this fragment's own context.
        captcha = TDBindCaptcha.init(hostActivity, new CaptchaConfig.Builder()
                .appName("YOUR_APP_NAME")  // app名称
                .partnerCode("YOUR_PARTNER_CODE")
                .tapToClose(true)
                .openLog(true)
                .build(), new FMCaptchaCallBack() {
            @Override
            public void onFailed(int resultCode, String msg) {
                // A captcha failure only shows the library's message, so no countdown starts and
                // no code is requested.
                AppHelper.showToast( msg);
            }

            @Override
            public void onReady() {
                Logger.log("onReady---");
            }

            @Override
            public void onSuccess(String sessionId) {
                // A total of 120000 ms with a 1000 ms interval gives 120 one-second ticks. The
                // timer starts before the request goes out and is kept in countDownTimer.
                VerificationPhoneDialog.this.countDownTimer = new VerificationPhoneCountdownTimer(VerificationPhoneDialog.this, 120000L, 1000L).start();
                // loginType was set at the end of initData, so this branch follows the contact
                // shown in numberEdit.
                if (VerificationPhoneDialog.this.loginType == 1) {
                    // The phone request also carries the country code id. The captcha sessionId is
                    // passed along with the code request.
                    VerificationPhoneDialog.codeSender.requestPhoneCode(
                            VerificationPhoneDialog.this.userInfo.getPhone_number(),
                            VerificationPhoneDialog.this.loginType,
                            VerificationPhoneDialog.bizScene, sessionId,
                            VerificationPhoneDialog.this.userInfo.getCountry_code_id()
                    );
                } else {
                    // The email request has no country code argument and uses the four-argument
                    // overload.
                    VerificationPhoneDialog.codeSender.requestPhoneCode(
                            VerificationPhoneDialog.this.userInfo.getEmail(),
                            VerificationPhoneDialog.this.loginType,
                            VerificationPhoneDialog.bizScene, sessionId
                    );
                }
            }
        });

        // UserInfo is read from the default SpUtils store under AppConstants.spUserInfoKey, not
        // from the dialog's arguments.
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // Email mode is used only when the phone number is null or empty. Otherwise phone mode
        // wins, even if an email is also stored.
        if (userInfo.getPhone_number() == null || userInfo.getPhone_number().isEmpty()) {
            titleText.setText(getString(R.string.common_email));
            numberEdit.setText(userInfo.getEmail());
            loginType = 2;
        } else {
            titleText.setText(getString(R.string.common_phone));
            // The country code and number are joined with a leading plus and no separator, so
            // country code 44 with number 7700900123 shows as "+447700900123".
            numberEdit.setText(new StringBuilder("+").append(userInfo.getCountry_code()).append(userInfo.getPhone_number()).toString());
            loginType = 1;
        }
    }
}
