/*
 * Drives the sign-in screen: the user picks phone or email as the account and a one-time code or a
 * password as proof, and the activity checks the fields before handing them to LoginPresenter. A
 * code request goes through a captcha first, and only its success callback starts a two-minute
 * countdown and asks the presenter to send the code, along with the device token that the FMAgent
 * callback stored earlier. The presenter answers through the InputView methods: onEnabledChanged
 * switches between the sent-code notice and the resend button, onDone loads the user and closes
 * the screen, and showText raises a confirm dialog. The fields loginType, verifyType,
 * serviceAgreed and location are shared by the click handler, the text watcher and the captcha
 * callback, and initData reads the language that initView loads, so initView has to run first.
 */
package com.mellevo.acecamp.ui;

import app.ui.listener2.LoginConfirmListener;
import app.ui.listener2.LoginLocationObserver;
import app.constant.AppConstants;
import app.contract.InputView;
import app.presenter.LoginPresenter;
import app.camp.acecamp.presenter.UserInfoObserver;
import app.ui.listener2.LoginCodeCountdownTimer;
import app.util2.AppHelper;
import app.util2.span.AgreementSpan;
import app.base.ActivityStack;
import app.net.ApiClient;
import app.storage.ActivityNavigator;
import app.storage.SpUtils;
import app.storage.account.AccountSettings;
import app.ui.statusbar.StatusBarUtils;
import app.util.CommonHelper;
import app.util.Logger;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import app.storage.kv.KvCache;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.captchalib.CaptchaConfig;
import cn.zenbedex.captchalib.FMCaptchaCallBack;
import cn.zenbedex.captchalib.TDBindCaptcha;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.widget.DefaultCancelDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements TextWatcher itself, so a single afterTextChanged handles edits from all four input
 * fields.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements InputView, TextWatcher {
    public static final int DEFAULT_FLAG = 0;
    public ImageView imgLoginStyle, imgIsShowPd, img_select_service;
    public LinearLayout lltLoginStyle, lltPhoneStyle, lltEmail, lltEmailStyle, lltPd, lltPdTitle, lltVCode, lltVCodeTitle, llt_service, lltVCodeSend, lltPhone;
    public EditText editPhone, editEmail, editPd, editVCode;
    public Button btnSendCode, btnLogin;
    public TextView tvWarningPhone, tvWarningEmail, tvWarningPd, tvWarningSend, tvToPd, tvToVCode, tvWarningVc, tvRegister, tvForgetPd, tvAreaCode,
            tv_login_buy, tv_service_agreement;
    /**
     * Replaced in initView by the account's language and passed into the captcha config in
     * initData, so the captcha uses the same language setting.
     */
    public int language = 1;
    //登录方式 手机号1   邮箱2
    public int loginType = 1;
    //验证方式 验证码1   密码2
    public int verifyType = 1;
    /**
     * Whether editPd currently shows plain text; only the eye icon click flips it.
     */
    public boolean passwordVisible = false;
    //选择的地区
    public Location location = null;
    /**
     * Stays empty until the FMAgent callback in initView runs, so a code request made before then
     * sends the empty string.
     */
    public String deviceToken = "";
    /**
     * Login is refused while this is false; tapping llt_service toggles it together with its
     * checkbox icon.
     */
    public boolean serviceAgreed = false;
    /**
     * Null until the first captcha success, which is why every cancel of it checks for null first.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Set in initData; the send-code click only calls verify on it, and the actual code request
     * happens in its success callback.
     */
    public TDBindCaptcha captcha;

    @Override
    public void showText(String msg) {
        DefaultCancelDialog defaultAlert = DefaultCancelDialog.newInstance(getString(R.string.setting_login_delete_warning),
                getString(R.string.setting_login_close), getString(R.string.setting_login_give_up));
        defaultAlert.listener = new LoginConfirmListener(this, msg);
        defaultAlert.show(this, "DefaultCancelDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        StatusBarUtils.setLightStatusBar(this, true);
        // The presenter gets its view reference here, before any of its calls can report back
        // through the InputView methods.
        presenter = new LoginPresenter();
        presenter.view = this;
        language = AccountSettings.getInstance().getLanguage();
        // Persists the current language under the key save_language.
        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
        editor.putInt("save_language", language);
        editor.apply();

        HashMap<String, Object> map = new HashMap<>();
        // Turns off the installed-packages option before the agent starts.
        map.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, false);
        // The device token is delivered through this callback rather than returned, so deviceToken
        // is only filled once onEvent runs.
        FMAgent.initWithCallback(this, AppConstants.environment, map, new FMCallback() {
            @Override
            public void onEvent(String s) {
                deviceToken = s;
            }
        });
    }

    @Override
    public void initData() {
        CaptchaConfig config = new CaptchaConfig.Builder()
                .appName("YOUR_APP_NAME")
                .partnerCode("YOUR_PARTNER_CODE")
                .tapToClose(true)
                .openLog(true)
                .setLanguage(language)
                .build();

        // The captcha callbacks drive the code flow: onSuccess is the only path that sends a code,
        // and onFailed just shows the captcha's message as a toast.
        captcha = TDBindCaptcha.init(this, config, new FMCaptchaCallBack() {

            @Override
            public void onReady() {
                Logger.log("onReady---");
            }

            @Override
            public void onSuccess(String token) {
                Logger.log("token---" + token);
                // Starts the countdown before the request: 2 * 60 * 1000 = 120000 ms in total with
                // a tick every 1000 ms, giving 120 ticks.
                countDownTimer = new LoginCodeCountdownTimer(LoginActivity.this, 2 * 60 * 1000, 1000).start();
                // Phone mode sends the trimmed number together with the id of the region selected
                // at this moment, while email mode sends the trimmed address with no region.
                if (loginType == 1) {
                    presenter.requestLoginCode(editPhone.getText().toString().trim(),
                            loginType, deviceToken, token, location.getId());
                } else {
                    presenter.requestLoginCode(editEmail.getText().toString().trim(),
                            loginType, deviceToken, token);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                AppHelper.showToast(message);
            }
        });

        // All four fields share this activity as watcher, so afterTextChanged cannot tell which
        // field changed and re-checks the fields of the current mode.
        editPhone.addTextChangedListener(this);
        editEmail.addTextChangedListener(this);
        editVCode.addTextChangedListener(this);
        editPd.addTextChangedListener(this);

        // Region picks posted on eventLocationCallback reach LoginLocationObserver, which is bound
        // to this activity's lifecycle and receives the activity itself.
        LiveEventBus.get(AppConstants.eventLocationCallback, Location.class)
                .observe(this, new LoginLocationObserver(this));
        // This default region is in place before any click reads location.getId(). A selection
        // from LoginLocationObserver replaces it.
        location = new Location();
        location.setId(100);
        location.setName("中国");
        location.setCountry_code("86");

        // The sentence is joined from four strings; the two AgreementSpan entries then mark the
        // privacy and service-agreement texts inside it as clickable, so both must occur verbatim
        // in str.
        String str = getString(R.string.login_in_agree) + getString(R.string.the_privacy)
                + getString(R.string.common_and) + getString(R.string.login_in_service);
        String tv1 = getString(R.string.the_privacy);
        String tv2 = getString(R.string.login_in_service);
        // Opens the privacy page in WebActivity, titled with the same string that is highlighted.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, WebActivity.class)
                        .putExtra("title", getString(R.string.the_privacy))
                        .putExtra("url", "https://terms.sampleapp.example/privacy/20210726/index.html"));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, WebActivity.class)
                        .putExtra("title", getString(R.string.setting_service_agreement))
                        .putExtra("url", "https://terms.sampleapp.example/agreement/index.html"));
            }
        };
        // Both spans use the same blue highlight colour and differ only in their text and click
        // action.
        ArrayList<AgreementSpan> agreementSpanList = new ArrayList<>();
        agreementSpanList.add(new AgreementSpan(tv1, -1,
                Color.parseColor("#2B33E6"), clickableSpan1, false, true));
        agreementSpanList.add(new AgreementSpan(tv2, -1,
                Color.parseColor("#2B33E6"), clickableSpan2, false, true));
        tv_service_agreement.setText(AppHelper.buildHighlightedText(this, str, agreementSpanList));
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        tv_service_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onEnabledChanged(boolean enable) {
        // true means a code was sent: the notice is joined from the sent text, the recipient and
        // the minutes text, where the recipient is the area code text followed directly by the
        // phone number, or the email as typed.
        if (enable) {
            if (loginType == 1) {
                lltVCodeSend.setVisibility(View.VISIBLE);
                tvWarningSend.setText(getString(R.string.register_vc_send) +
                        tvAreaCode.getText().toString() + editPhone.getText().toString() +
                        getString(R.string.register_vc_min));
            } else {
                lltVCodeSend.setVisibility(View.VISIBLE);
                tvWarningSend.setText(getString(R.string.register_vc_send) +
                        editEmail.getText().toString() +
                        getString(R.string.register_vc_min));
            }
        } else {
            // false resets the send area: the countdown is stopped so it no longer changes the
            // button, the notice is hidden and the button becomes an enabled Resend action in the
            // main colour.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            lltVCodeSend.setVisibility(View.GONE);
            btnSendCode.setEnabled(true);
            btnSendCode.setText(getString(R.string.common_Resend));
            btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
        }
    }

    @Override
    public void onDone() {
        // Fetches the current user with headers applied, and UserInfoObserver, built from the
        // presenter, receives the result.
        CommonHelper.applyHeaders(presenter.apiService.getCurrentUser(true, true)).subscribe(new UserInfoObserver(presenter));
        ApiClient.logCookies();
        // Fewer than two activities on the stack means nothing would be left after finish, so
        // MainActivity is started first; the back key and the close button use the same guard.
        if (ActivityStack.activityStack.size() < 2) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        // Tells listeners of eventRecreateMain to rebuild after the new login, then closes this
        // screen.
        LiveEventBus.get(AppConstants.eventRecreateMain).post(0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same guard as in onDone, so leaving with the back key does not close the app when this
        // is the only screen.
        if (ActivityStack.activityStack.size() < 2) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @OnClick({R.id.llt_login_style, R.id.tv_area_code, R.id.tv_to_pd, R.id.tv_to_v_code,
            R.id.tv_forget_pd, R.id.tv_register, R.id.btn_login, R.id.img_is_show_pd,
            R.id.btn_send_code, R.id.llt_service, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area_code:
                // Passes the current region id so the picker knows the current selection.
                startActivity(new Intent(LoginActivity.this, SelectLocationActivity.class)
                        .putExtra("id", location.getId()));
                break;
            case R.id.img_is_show_pd:
                // setInputType replaces the whole flag set, so hiding needs TYPE_CLASS_TEXT
                // combined with the password variation, while showing uses the text class alone.
                if (passwordVisible) {
                    passwordVisible = false;
                    editPd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgIsShowPd.setImageResource(R.mipmap.ic_hide_pw);
                } else {
                    passwordVisible = true;
                    editPd.setInputType(InputType.TYPE_CLASS_TEXT);
                    imgIsShowPd.setImageResource(R.mipmap.ic_show_pw);
                }
                break;
            case R.id.tv_forget_pd:
                startActivity(new Intent()
                        .putExtra("title", "SampleApp")
                        .putExtra("url", "https://h5.sampleapp.example/findBackPassword")
                        .setClass(this, WebActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.img_close:
                if (ActivityStack.activityStack.size() < 2) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                }
                finish();
                break;
            case R.id.tv_to_pd:
                // Only switches verifyType and which title block is visible; what was typed in
                // either field is kept.
                verifyType = 2;
                lltVCodeTitle.setVisibility(View.GONE);
                lltPdTitle.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_to_v_code:
                verifyType = 1;
                lltVCodeTitle.setVisibility(View.VISIBLE);
                lltPdTitle.setVisibility(View.GONE);
                break;
            case R.id.llt_service:
                if (serviceAgreed) {
                    serviceAgreed = false;
                    img_select_service.setImageResource(R.mipmap.ic_select_default);
                } else {
                    serviceAgreed = true;
                    img_select_service.setImageResource(R.mipmap.ic_select_active);
                }
                break;
            // The agreement check comes first and returns early with a shake of llt_service, so no
            // field warnings appear until the box is ticked.
            case R.id.btn_login:
                ActivityNavigator.hideKeyboard(this, null);
                // Each failing field clears check instead of returning, so one tap flags every
                // missing field before any login call.
                boolean check = true;
                //点击同意后才能登录
                if (!serviceAgreed) {
                    propertyValuesHolderDown(llt_service);
                    AppHelper.showToast(getResources().getString(R.string.please_check_the_privacy));
                    return;
                }
                // Phone login with a code or a password sends the trimmed number, the secret
                // untrimmed, both mode flags and the region id.
                if (loginType == 1) {
                    if (CommonHelper.isTextEmpty(editPhone)) {
                        tvWarningPhone.setVisibility(View.VISIBLE);
                        lltPhone.setBackgroundResource(R.drawable.bg_warning_line);
                        check = false;
                    }
                    if (verifyType == 1) {
                        if (CommonHelper.isTextEmpty(editVCode)) {
                            tvWarningVc.setVisibility(View.VISIBLE);
                            lltVCode.setBackgroundResource(R.drawable.bg_warning_line);
                            check = false;
                        }
                        if (check) {
                            presenter.login(editPhone.getText().toString().trim(),
                                    editVCode.getText().toString(),
                                    loginType, verifyType, location.getId());
                        }
                    } else {
                        if (CommonHelper.isTextEmpty(editPd)) {
                            tvWarningPd.setVisibility(View.VISIBLE);
                            lltPd.setBackgroundResource(R.drawable.bg_warning_line);
                            check = false;
                        }
                        if (check) {
                            presenter.login(editPhone.getText().toString().trim(),
                                    editPd.getText().toString(),
                                    loginType, verifyType, location.getId());
                        }
                    }
                } else {
                    // An empty email and a malformed one get different warning texts; the else-if
                    // makes sure only one of them is set.
                    if (CommonHelper.isTextEmpty(editEmail)) {
                        tvWarningEmail.setVisibility(View.VISIBLE);
                        tvWarningEmail.setText(R.string.warning_email_required);
                        lltEmail.setBackgroundResource(R.drawable.bg_warning_line);
                        check = false;
                    } else if (!AppHelper.isValidEmail(editEmail.getText().toString())) {
                        tvWarningEmail.setVisibility(View.VISIBLE);
                        tvWarningEmail.setText(R.string.warning_email_valid);
                        lltEmail.setBackgroundResource(R.drawable.bg_warning_line);
                        check = false;
                    }
                    // Email login sends the same values as phone login except the region id.
                    if (verifyType == 1) {
                        if (CommonHelper.isTextEmpty(editVCode)) {
                            tvWarningVc.setVisibility(View.VISIBLE);
                            lltVCode.setBackgroundResource(R.drawable.bg_warning_line);
                            check = false;
                        }
                        if (check) {
                            presenter.login(editEmail.getText().toString().trim(),
                                    editVCode.getText().toString(),
                                    loginType, verifyType);
                        }
                    } else {
                        if (CommonHelper.isTextEmpty(editPd)) {
                            tvWarningPd.setVisibility(View.VISIBLE);
                            lltPd.setBackgroundResource(R.drawable.bg_warning_line);
                            check = false;
                        }
                        if (check) {
                            presenter.login(editEmail.getText().toString().trim(),
                                    editPd.getText().toString(),
                                    loginType, verifyType);
                        }
                    }
                }
                break;
            case R.id.btn_send_code:
                // Only emptiness after trim is checked here; the code request waits for captcha
                // success in initData.
                if (loginType == 1) {
                    if (!editPhone.getText().toString().trim().isEmpty()) {
                        captcha.verify();
                    }
                } else {
                    if (!editEmail.getText().toString().trim().isEmpty()) {
                        captcha.verify();
                    }
                }
                break;
            case R.id.llt_login_style:
                // Switching mode cancels any countdown, hides the sent notice and resets the
                // button label; the button state is recomputed here because afterTextChanged runs
                // only on edits, not on a mode change.
                if (loginType == 1) {
                    loginType = 2;
                    lltPhoneStyle.setVisibility(View.GONE);
                    lltEmailStyle.setVisibility(View.VISIBLE);
                    // The style icon and the tv_login_buy text refer to the other mode, the one
                    // the next tap switches to.
                    imgLoginStyle.setImageResource(R.mipmap.ic_phone);
                    tv_login_buy.setText(getString(R.string.login_buy_phone));
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    lltVCodeSend.setVisibility(View.GONE);
                    btnSendCode.setText(getString(R.string.login_in_get_vc));
                    // In email mode the send button is enabled only for a valid address, e.g. a
                    // half-typed address leaves it disabled and grey.
                    if (AppHelper.isValidEmail(editEmail.getText().toString())) {
                        btnSendCode.setEnabled(true);
                        btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                    } else {
                        btnSendCode.setEnabled(false);
                        btnSendCode.setTextColor(getResources().getColor(R.color.color_596a7a));
                    }
                } else {
                    loginType = 1;
                    lltPhoneStyle.setVisibility(View.VISIBLE);
                    lltEmailStyle.setVisibility(View.GONE);
                    imgLoginStyle.setImageResource(R.mipmap.ic_email);
                    tv_login_buy.setText(getString(R.string.login_buy_email));
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    lltVCodeSend.setVisibility(View.GONE);
                    btnSendCode.setText(getString(R.string.login_in_get_vc));
                    // In phone mode any non-empty number is enough to enable sending.
                    if (!CommonHelper.isTextEmpty(editPhone)) {
                        btnSendCode.setEnabled(true);
                        btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
                    } else {
                        btnSendCode.setEnabled(false);
                        btnSendCode.setTextColor(getResources().getColor(R.color.color_596a7a));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Draws attention to a view with a short pop and wobble, used when login is tried without
     * agreeing to the terms.
     */
    public void propertyValuesHolderDown(View view) {
        // Scale keyframes: the view starts at 1.0, dips to 0.9 by fraction 0.1, holds until 0.2,
        // grows to 1.1 from 0.3 to 0.9, and ends at 1.0.
        Keyframe frame0 = Keyframe.ofFloat(0.0f, 1.0f);
        Keyframe frame1 = Keyframe.ofFloat(0.1f, 0.9f);
        Keyframe frame2 = Keyframe.ofFloat(0.2f, 0.9f);
        Keyframe frame3 = Keyframe.ofFloat(0.3f, 1.1f);
        Keyframe frame4 = Keyframe.ofFloat(0.4f, 1.1f);
        Keyframe frame5 = Keyframe.ofFloat(0.5f, 1.1f);
        Keyframe frame6 = Keyframe.ofFloat(0.6f, 1.1f);
        Keyframe frame7 = Keyframe.ofFloat(0.7f, 1.1f);
        Keyframe frame8 = Keyframe.ofFloat(0.8f, 1.1f);
        Keyframe frame9 = Keyframe.ofFloat(0.9f, 1.1f);
        Keyframe frame10 = Keyframe.ofFloat(1.0f, 1.0f);

        // The same keyframes drive both axes, so the view scales evenly without distortion.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, frame0, frame1, frame2, frame3,
                frame4, frame5, frame6, frame7, frame8, frame9, frame10);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, frame0, frame1, frame2, frame3,
                frame4, frame5, frame6, frame7, frame8, frame9, frame10);

        // 抖动的keyframe
        Keyframe aFrame0 = Keyframe.ofFloat(0.0f, 0.0f);
        // Rotation keyframes swing between -3 and +3 degrees on each step and return to 0 at the
        // end.
        Keyframe aFrame1 = Keyframe.ofFloat(0.1f, -3.0f);
        Keyframe aFrame2 = Keyframe.ofFloat(0.2f, -3.0f);
        Keyframe aFrame3 = Keyframe.ofFloat(0.3f, 3.0f);
        Keyframe aFrame4 = Keyframe.ofFloat(0.4f, -3.0f);
        Keyframe aFrame5 = Keyframe.ofFloat(0.5f, 3.0f);
        Keyframe aFrame6 = Keyframe.ofFloat(0.6f, -3.0f);
        Keyframe aFrame7 = Keyframe.ofFloat(0.7f, 3.0f);
        Keyframe aFrame8 = Keyframe.ofFloat(0.8f, -3.0f);
        Keyframe aFrame9 = Keyframe.ofFloat(0.9f, 3.0f);
        Keyframe aFrame10 = Keyframe.ofFloat(1.0f, 0.0f);

        PropertyValuesHolder rotationX_anim = PropertyValuesHolder.ofKeyframe(View.ROTATION, aFrame0, aFrame1, aFrame2,
                aFrame3, aFrame4, aFrame5, aFrame6, aFrame7, aFrame8, aFrame9, aFrame10);

        // All three properties run on one animator, so scale and wobble stay in step.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotationX_anim);
        // With a 200 ms duration, keyframes 0.1 apart are 20 ms apart: at 60 ms, fraction 0.3, the
        // view is at scale 1.1 and rotated +3 degrees.
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks do not keep updating the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only hides warnings and sets the send button; warnings are shown only by the login
        // click, so typing never brings a warning back.
        if (loginType == 1) {
            // Phone mode enables sending on any non-empty number and clears the phone warning at
            // the same time.
            if (!TextUtils.isEmpty(editPhone.getText())) {
                tvWarningPhone.setVisibility(View.GONE);
                lltPhone.setBackgroundResource(R.drawable.bg_edit_line);
                btnSendCode.setEnabled(true);
                btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
            } else {
                btnSendCode.setEnabled(false);
                btnSendCode.setTextColor(getResources().getColor(R.color.color_596a7a));
            }
        } else {
            // Email mode enables sending only for a valid address, and only then clears the email
            // warning, so a warning stays while the address is still malformed.
            if (AppHelper.isValidEmail(editEmail.getText().toString())) {
                tvWarningEmail.setVisibility(View.GONE);
                lltEmail.setBackgroundResource(R.drawable.bg_edit_line);
                btnSendCode.setEnabled(true);
                btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
            } else {
                btnSendCode.setEnabled(false);
                btnSendCode.setTextColor(getResources().getColor(R.color.color_596a7a));
            }
        }
        // The code or password warning clears as soon as the field used by the current verifyType
        // holds any text.
        if (verifyType == 1) {
            if (!TextUtils.isEmpty(editVCode.getText())) {
                tvWarningVc.setVisibility(View.GONE);
                lltVCode.setBackgroundResource(R.drawable.bg_edit_line);
            }
        } else {
            if (!TextUtils.isEmpty(editPd.getText())) {
                tvWarningPd.setVisibility(View.GONE);
                lltPd.setBackgroundResource(R.drawable.bg_edit_line);
            }
        }
    }
}
