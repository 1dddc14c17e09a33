/*
 * Lets the user change or bind the account phone number by sending the new number, a country code
 * id from location and a one-time code. The RequestPhone passed in the intent holds that request
 * and chooses the header title. location starts at a built-in default set in initData, and tapping
 * the area code opens SelectLocationActivity. Sending a code needs a non-empty number and a passed
 * captcha, whose success starts a 120-second countdown and calls requestVerifyCode with blackBox
 * and the captcha token. Saving calls changePhoneNumber on presenter.api, and results come back
 * through the SaveView callbacks onEnabledChanged and onDone.
 */
package com.mellevo.acecamp.ui;

import app.constant.AppConstants;
import app.contract.SaveView;
import app.presenter.ContentPresenter;
import app.presenter.VerifyCallback;
import app.presenter.PhoneChangeUserInfoCallback;
import app.ui.listener2.ChangePhoneCountDownTimer;
import app.ui.listener2.ChangePhoneFinishClickListener;
import app.ui.listener2.ChangePhoneLocationObserver;
import app.util2.AppHelper;
import app.util.CommonHelper;
import app.util.Logger;
import app.util3.AppUtils;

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
import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.bean.RequestPhone;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

/**
 * 修改手机
 */
public class ChangePhoneActivity extends BaseMvpActivity<ContentPresenter> implements SaveView, TextWatcher {
    @BindView(R.id.llt_send_new)
    public LinearLayout lltSendNew;
    @BindView(R.id.tv_warning_send_new)
    public TextView tvWarningSendNew;
    @BindView(R.id.llt_new_phone)
    public LinearLayout llt_new_phone;
    @BindView(R.id.tv_area_code)
    public TextView tvAreaCode;
    @BindView(R.id.edit_new_phone)
    public EditText editNewPhone;
    @BindView(R.id.tv_warning_phone)
    public TextView tvWarningPhone;
    @BindView(R.id.llt_new_code)
    public LinearLayout llt_new_code;
    @BindView(R.id.edit_new_code)
    public EditText editNewCode;
    @BindView(R.id.tv_warning_new_code)
    public TextView tvWarningNewCode;
    @BindView(R.id.btn_send_new)
    public Button btnSendNew;

    /**
     * Posted as the payload of the user-info update event in onDone.
     */
    public static final int DEFAULT_ID = 0;
    public CountDownTimer countDownTimer;
    /**
     * Read from the "requestPhone" intent extra in initView; save writes the number, country code
     * id and code into this same object, so a later save reuses it.
     */
    public RequestPhone requestPhone;
    public TDBindCaptcha captcha;
    /**
     * Null until initData sets the default, so the area-code, save and send paths depend on
     * initData having run.
     */
    public Location location = null;
    public String blackBox = "";

    @OnClick({R.id.btn_save, R.id.btn_send_new, R.id.tv_area_code})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_area_code: {
                // Passes the current location id as the "id" extra.
                startActivity(new Intent(ChangePhoneActivity.this, SelectLocationActivity.class).putExtra("id"
                        , location.getId()));
                break;
            }
            case R.id.btn_save: {
                // Both fields are always checked, so each empty one gets its own warning.
                boolean isSubmit = true;
                //手机号码输入
                if (CommonHelper.isTextEmpty(editNewPhone)) {
                    tvWarningPhone.setVisibility(View.VISIBLE);
                    llt_new_phone.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                    isSubmit = false;
                } else {
                    // Each field is copied into requestPhone as soon as its own check passes, so
                    // after a press with an empty code the number is already stored.
                    requestPhone.setPhone_number(editNewPhone.getText().toString());
                    requestPhone.setCountry_code_id(location.getId());
                    llt_new_phone.setBackgroundResource(R.drawable.bg_edit_line_bottom);
                }

                //新验证码输入
                if (CommonHelper.isTextEmpty(editNewCode)) {
                    tvWarningNewCode.setVisibility(View.VISIBLE);
                    llt_new_code.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                    isSubmit = false;
                } else {
                    requestPhone.setCode(editNewCode.getText().toString());
                    llt_new_code.setBackgroundResource(R.drawable.bg_edit_line_bottom);
                }

                if (isSubmit) {
                    // Loading is shown before subscribing; the result goes to PhoneChangeUserInfoCallback.
                    presenter.view.showLoading();
                    CommonHelper.applyHeaders(presenter.api.changePhoneNumber(requestPhone))
                            .subscribe(new PhoneChangeUserInfoCallback(presenter));
                }
                break;
            }
            case R.id.btn_send_new: {
                //手机号码输入
                if (CommonHelper.isTextEmpty(editNewPhone)) {
                    // With no number no captcha is shown, because the code request needs the
                    // number.
                    tvWarningPhone.setVisibility(View.VISIBLE);
                    llt_new_phone.setBackgroundResource(R.drawable.bg_edit_line_bottom_error);
                } else {
                    llt_new_phone.setBackgroundResource(R.drawable.bg_edit_line_bottom);
                    // Only opens the captcha; the code request is made in its onSuccess.
                    captcha.verify();
                }
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {
        presenter = new ContentPresenter();
        presenter.view = this;
        // Cast with no null check, and the next line reads it, so callers must pass a RequestPhone
        // under this key.
        requestPhone = (RequestPhone) getIntent().getSerializableExtra("requestPhone");
        setHeaderLeftClickListener(new ChangePhoneFinishClickListener(this));
        // isMain_phone chooses between the change title and the bind title.
        setHeaderTitle(requestPhone.isMain_phone() ? getString(R.string.setting_change_phone) : getString(R.string.setting_bind_phone));
        //4.获取设备指纹
        HashMap map = new HashMap<>();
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
                // The countdown starts before the request is sent.
                countDownTimer = new ChangePhoneCountDownTimer(ChangePhoneActivity.this, 120000L, 1000L).start();
                HashMap<String, String> map = new HashMap<>();
                // The number is read from the field when the captcha succeeds, not when send was
                // pressed, so an edit made in between changes what is requested.
                CommonHelper.putStringParams(location.getId(), map, "country_code_id", "phone_number",
                        editNewPhone.getText().toString());
                // Fixed scope and scene values for this flow, sent beside the black box and the
                // captcha token.
                map.put("code_scope", "update");
                map.put("zenbedex_black_box", blackBox);
                map.put("zenbedex_validate_token", validateToken);
                map.put("scene", "ic_message");
                // The map goes out as a JSON body, and VerifyCallback receives the result.
                CommonHelper.applyHeaders(presenter.api.requestVerifyCode(AppUtils.buildJsonRequestBody(map)))
                        .subscribe(new VerifyCallback(presenter));
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppHelper.showToast(msg);
            }

        });
        //3.数据
        editNewPhone.addTextChangedListener(this);
        editNewCode.addTextChangedListener(this);
        //4.国际区号
        LiveEventBus.get(AppConstants.eventLocationCallback, Location.class)
                .observe(this, new ChangePhoneLocationObserver(this));
        // Default location; area-code clicks, saves and code requests all read this object.
        location = new Location();
        location.setId(100);
        location.setName("中国");
        location.setCountry_code("86");
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        if (enabled) {
            lltSendNew.setVisibility(View.VISIBLE);
            // The message uses the area code text and the number as they are at this moment, not
            // as they were when the code was requested.
            tvWarningSendNew.setText(getString(R.string.register_vc_send) + tvAreaCode.getText().toString()
                    + editNewPhone.getText().toString() + getString(R.string.register_vc_min));

        } else {
            // false cancels the countdown and turns the send button back into an enabled Resend
            // button.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            btnSendNew.setEnabled(true);
            btnSendNew.setText(getString(R.string.common_Resend));
            btnSendNew.setTextColor(getResources().getColor(R.color.colorMain));
        }
    }

    @Override
    public void onDone() {
        // Notifies other screens that user info changed before closing.
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(DEFAULT_ID);
        AppHelper.showToast(getString(R.string.toast_saved_successfully));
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
    public void afterTextChanged(Editable s) {
        // Only clears warnings; one watcher serves both fields, so each edit rechecks both.
        if (!TextUtils.isEmpty(editNewPhone.getText())) {
            tvWarningPhone.setVisibility(View.GONE);
            llt_new_phone.setBackgroundResource(R.drawable.bg_edit_line_bottom);
        }

        if (!TextUtils.isEmpty(editNewCode.getText())) {
            tvWarningNewCode.setVisibility(View.GONE);
            llt_new_code.setBackgroundResource(R.drawable.bg_edit_line_bottom);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
