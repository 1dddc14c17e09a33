/*
 * Runs a sign-up screen where the user registers by phone (registerType 1) or by email
 * (registerType 2), gets a verification code and then submits the form. Sending a code takes this
 * path: btn_send_code, then captchaBinder.verify, then the captcha onSuccess callback, which
 * starts a 120-second countdown and calls presenter.sendSignUpCode with the FMAgent blackbox and
 * the captcha token. A business-card image comes from the camera (result 101) or a picker (result
 * 102) and is compressed with Luban into cardImagePath. After presenter.fetchOssToken, the
 * OssUploadStatusView callback showOssToken uploads that file and sets cardImageUrl once the
 * upload finishes. Saving checks the agreement toggle and the required fields, then calls
 * presenter.submitSignUp; registerType, selectedLocation, sendCodeTimer and the card fields are
 * state shared across these paths.
 */
package com.mellevo.acecamp.ui;

import app.util.CommonHelper;
import app.contract.OssUploadStatusView;
import app.presenter.SignUpPresenter;
import app.presenter.SignUpLanguageChangeCallback;
import app.ui.listener2.RegisterPermissionCallback;
import app.ui.listener2.RegisterLocationObserver;
import app.ui.listener2.RegisterBackClickListener;
import app.ui.listener2.RegisterCountDownTimer;
import app.util2.AppHelper;
import app.net.ApiClient;
import app.constant.AppConstants;
import app.ui.statusbar.StatusBarUtils;
import app.util.Logger;
import app.oss.OssUploader;
import app.util2.span.AgreementSpan;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.captchalib.CaptchaConfig;
import cn.zenbedex.captchalib.FMCaptchaCallBack;
import cn.zenbedex.captchalib.TDBindCaptcha;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;



import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import pub.devrel.easypermissions.EasyPermissions;

public class RegisterActivity extends BaseMvpActivity<SignUpPresenter> implements
        OssUploadStatusView, TextWatcher, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.llt_service)
    public LinearLayout llt_service;
    @BindView(R.id.tv_area_code)
    public TextView tvAreaCode;
    @BindView(R.id.edit_phone)
    public EditText editPhone;
    @BindView(R.id.llt_phone)
    public LinearLayout lltPhone;
    @BindView(R.id.tv_warning_phone)
    public TextView tvWarningPhone;
    @BindView(R.id.edit_email)
    public EditText editEmail;
    @BindView(R.id.llt_email)
    public LinearLayout lltEmail;
    @BindView(R.id.tv_warning_email)
    public TextView tvWarningEmail;
    @BindView(R.id.edit_v_code)
    public EditText editVCode;
    @BindView(R.id.llt_v_code)
    public LinearLayout lltVCode;
    @BindView(R.id.tv_warning_vc)
    public TextView tvWarningVc;
    @BindView(R.id.btn_send_code)
    public Button btnSendCode;
    @BindView(R.id.llt_v_code_send)
    public LinearLayout lltVCodeSend;
    @BindView(R.id.tv_warning_send)
    public TextView tvWarningSend;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.llt_name)
    public LinearLayout lltName;
    @BindView(R.id.tv_warning_name)
    public TextView tvWarningName;
    @BindView(R.id.edit_work_email)
    public EditText editWorkEmail;
    @BindView(R.id.llt_work_email)
    public LinearLayout lltWorkEmail;
    @BindView(R.id.tv_warning_work_email)
    public TextView tvWarningWorkEmail;
    @BindView(R.id.edit_company)
    public EditText editCompany;
    @BindView(R.id.llt_company)
    public LinearLayout lltCompany;
    @BindView(R.id.tv_warning_company)
    public TextView tvWarningCompany;
    @BindView(R.id.img_card)
    public ImageView imgCard;
    @BindView(R.id.img_add_card)
    public ImageView imgAddCard;
    @BindView(R.id.txt_warning_card)
    public TextView tvWarningCard;
    @BindView(R.id.lltCardSpace)
    public LinearLayout lltCardSpace;
    @BindView(R.id.lltOtherSpace)
    public LinearLayout lltOtherSpace;
    @BindView(R.id.llt_phone_style)
    public LinearLayout lltPhoneStyle;
    @BindView(R.id.llt_email_style)
    public LinearLayout lltEmailStyle;
    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.tv_service_agreement)
    public TextView tv_service_agreement;
    @BindView(R.id.tv_header_phone)
    public TextView tvHeaderPhone;
    @BindView(R.id.tv_header_email)
    public TextView tvHeaderEmail;
    @BindView(R.id.tv_recommend)
    public TextView tv_recommend;
    /**
     * Built in initData. A send-code tap only calls its verify(); the real request is sent from
     * its success callback.
     */
    public TDBindCaptcha captchaBinder;
    /**
     * Holds the countdown started on each captcha success. It is null until the first code is
     * requested, which is why every cancel site checks it first.
     */
    public CountDownTimer sendCodeTimer;
    /**
     * Selects the channel for the whole screen: 1 uses editPhone and the location id, and any
     * other value uses editEmail. Only the two header tabs change it.
     */
    public int registerType = 1;
    /**
     * Set in initData to a default whose id is sent with phone sign-up and code requests. The
     * area-code screen is opened with the current id.
     */
    public Location selectedLocation = null;
    /**
     * Output URI passed to the camera in openCamera. It is read back when result 101 arrives, so
     * it must be set before that result comes in.
     */
    public Uri cameraImageUri;
    //图片压缩保存路径
    public String cardImagePath = null;
    /**
     * Stays null until showOssToken sees progress reach 100. The save check treats a null or empty
     * value as "no card", which then requires name, work email and company.
     */
    public String cardImageUrl = null;
    /**
     * Holds whatever the FMAgent callback last delivered. A code request sent before that callback
     * fires carries the initial value.
     */
    public String tdBlackBox = "";//同盾设备指纹
    @BindView(R.id.img_select_service)
    public ImageView img_select_service;
    /**
     * Flipped by each tap on llt_service and mirrored by the checkbox icon. btn_save refuses to
     * proceed while it is false.
     */
    public boolean selectService = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }


    /**
     * Wires the presenter by hand, setting presenter.view, because this activity creates its own
     * SignUpPresenter. It then starts FMAgent with package-list collection turned off; the
     * blackbox arrives asynchronously in onEvent.
     */
    @Override
    public void initView() {
        StatusBarUtils.setLightStatusBar(this, true);
        presenter = new SignUpPresenter();
        presenter.view = this;
        HashMap<String, Object> options = new HashMap<>();
        options.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, false);
        FMAgent.initWithCallback(this, AppConstants.environment, options, new FMCallback() {
            @Override
            public void onEvent(String blackbox) {
                tdBlackBox = blackbox;
                Logger.print("tdBlackBox---" + tdBlackBox);
            }
        });

    }

    /**
     * Sets up the captcha, the text listeners, the location event observer and the default
     * location, then builds the two rich texts. This must run after views are bound, because it
     * registers listeners on the bound EditTexts.
     */
    @Override
    public void initData() {
        captchaBinder = TDBindCaptcha.init(RegisterActivity.this, new CaptchaConfig.Builder()
                .appName("YOUR_TD_APP_NAME")
                .partnerCode("YOUR_TD_PARTNER_CODE")
                .tapToClose(true)
                .openLog(true)
                .setLanguage(1)
                .build(), new FMCaptchaCallBack() {
            @Override
            public void onSuccess(String token) {
                Logger.print("token---" + token);
                // The countdown starts before the code request goes out and lasts 120000 ms with
                // 1000 ms ticks, i.e. 120 one-second ticks. The reference is kept so that
                // onEnabledChanged(false), refreshSendCodeButton and onDestroy can
                // cancel it.
                sendCodeTimer = new RegisterCountDownTimer(RegisterActivity.this, 120000L, 1000L).start();
                // For phone registration the location id goes along with the number. Email
                // registration sends only the trimmed address.
                if (registerType == 1) {
                    presenter.sendSignUpCode(editPhone.getText().toString().trim(), registerType, tdBlackBox, token, selectedLocation.getId());
                } else {
                    presenter.sendSignUpCode(editEmail.getText().toString().trim(), registerType, tdBlackBox, token);
                }

            }

            @Override
            public void onReady() {
                Logger.print("onReady---");
            }

            // A failed captcha only shows the message. No timer is started and no code is
            // requested.
            @Override
            public void onFailed(int code, String info) {
                AppHelper.showToast(info);
            }
        });
        setHeaderLeftClickListener(new RegisterBackClickListener(this));
        // The activity itself is the TextWatcher for all six inputs, so any edit re-runs the full
        // afterTextChanged check.
        editPhone.addTextChangedListener(this);
        editEmail.addTextChangedListener(this);
        editVCode.addTextChangedListener(this);
        editName.addTextChangedListener(this);
        editWorkEmail.addTextChangedListener(this);
        editCompany.addTextChangedListener(this);

        // Observed with this activity as lifecycle owner, so delivery follows the activity's
        // lifecycle.
        LiveEventBus.get(AppConstants.eventLocationCallback, Location.class).observe(this, new RegisterLocationObserver(this));
        // Default location used until something replaces selectedLocation: id 100, with the name
        // and country code set below.
        selectedLocation = new Location();
        selectedLocation.setId(100);
        selectedLocation.setName("中国");
        selectedLocation.setCountry_code("86");
        // The full agreement sentence is joined from four strings, and two of them are marked as
        // links. The marked substrings are the same resources used to build the sentence, so they
        // are sure to appear in it.
        String allText = getString(R.string.register_agree) + getString(R.string.the_privacy) + getString(R.string.common_and) + getString(R.string.login_in_service);
        String underlineText1 = getString(R.string.the_privacy);
        String underlineText2 = getString(R.string.login_in_service);
        // Opens the privacy page in WebActivity, passing the title and URL as extras.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RegisterActivity.this.startActivity(new Intent(RegisterActivity.this, WebActivity.class)
                        .putExtra("title", getString(R.string.the_privacy))
                        .putExtra("url", "https://terms.example/privacy/20210726/index.html"));
            }
        };
        // Opens the service-agreement page in WebActivity, passing the title and URL as extras.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RegisterActivity.this.startActivity(new Intent(RegisterActivity.this, WebActivity.class)
                        .putExtra("title", getString(R.string.setting_service_agreement))
                        .putExtra("url", "https://terms.example/agreement/index.html"));
            }
        };
        List<AgreementSpan> highlightSections = new ArrayList<>();
        highlightSections.add(new AgreementSpan(underlineText1, -1, Color.parseColor("#2B33E6"), clickableSpan1, false, true));
        highlightSections.add(new AgreementSpan(underlineText2, -1, Color.parseColor("#2B33E6"), clickableSpan2, false, true));
        tv_service_agreement.setText(AppHelper.buildHighlightedText(this, allText, highlightSections));
        // Without LinkMovementMethod, the ClickableSpans in the text would draw but would not
        // react to taps.
        tv_service_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        String allText1 = getString(R.string.register_business_card) + getString(R.string.register_recommend) + getString(R.string.register_more_equity);
        String underlineText3 = getString(R.string.register_recommend);
        List<AgreementSpan> highlightSections1 = new ArrayList<>();
        // This span gets only the highlight colour and no click handler, and tv_recommend gets no
        // movement method, so this text is not clickable.
        highlightSections1.add(new AgreementSpan(underlineText3, -1, Color.parseColor("#2B33E6"), true));
        tv_recommend.setText(AppHelper.buildHighlightedText(this, allText1, highlightSections1));
    }

    /**
     * A single handler for nine views, branching on the clicked view's id.
     */
    @OnClick({R.id.tv_area_code, R.id.btn_send_code, R.id.btn_save, R.id.img_card, R.id.img_add_card, R.id.tv_header_phone, R.id.tv_header_email, R.id.tv_login, R.id.llt_service})
    @RequiresApi(api = 23)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area_code:
                // Passes the current location id so the picker can show the active choice.
                startActivity(new Intent(this, SelectLocationActivity.class).putExtra("id", selectedLocation.getId()));
                break;
            case R.id.llt_service:
                if (selectService){
                    selectService = false;
                    img_select_service.setImageResource(R.mipmap.ic_select_default);
                }else {
                    selectService = true;
                    img_select_service.setImageResource(R.mipmap.ic_select_active);
                }
                break;
            case R.id.btn_send_code:
                // Only starts the captcha. The countdown and the code request happen in the
                // captcha onSuccess callback.
                captchaBinder.verify();
                break;
            case R.id.btn_save:
                // The agreement check runs first and returns at once, so no field warnings appear
                // until the box is ticked. Instead the agreement row shakes and a toast is shown.
                if (!selectService) {
                    propertyValuesHolderDown(llt_service);
                    AppHelper.showToast(getResources().getString(R.string.please_check_the_privacy));
                    return;
                }
                // canRequest collects every failure instead of returning at the first one, so all
                // invalid fields get their warnings in a single tap.
                boolean canRequest = true;
                if (registerType == 1) {
                    if (CommonHelper.isTextEmpty(editPhone)) {
                        canRequest = false;
                        tvWarningPhone.setVisibility(View.VISIBLE);
                        lltPhone.setBackgroundResource(R.drawable.bg_warning_line);
                    }
                } else {
                    // An empty email and a malformed email set different warning texts on the same
                    // label.
                    if (CommonHelper.isTextEmpty(editEmail)) {
                        canRequest = false;
                        tvWarningEmail.setVisibility(View.VISIBLE);
                        tvWarningEmail.setText(R.string.warning_email_required);
                        lltEmail.setBackgroundResource(R.drawable.bg_warning_line);
                    } else if (!(AppHelper.isValidEmail(editEmail.getText().toString()))) {
                        canRequest = false;
                        tvWarningEmail.setVisibility(View.VISIBLE);
                        tvWarningEmail.setText(R.string.warning_email_valid);
                        lltEmail.setBackgroundResource(R.drawable.bg_warning_line);
                    }
                }
                if (CommonHelper.isTextEmpty(editVCode)) {
                    canRequest = false;
                    tvWarningVc.setVisibility(View.VISIBLE);
                    lltVCode.setBackgroundResource(R.drawable.bg_warning_line);
                }
                // A card needs either an uploaded image URL or all three of name, work email and
                // company. For example, with cardImageUrl null and name "A", work email "" and
                // company "B", the check fails and both card panels turn red.
                if (AppHelper.isEmpty(cardImageUrl) && (AppHelper.isEmpty(editName.getText().toString()) ||
                        AppHelper.isEmpty(editWorkEmail.getText().toString()) ||
                        AppHelper.isEmpty(editCompany.getText().toString()))) {
                    canRequest = false;
                    lltCardSpace.setBackgroundResource(R.drawable.bg_f8_r8_warning);
                    lltOtherSpace.setBackgroundResource(R.drawable.bg_f8_r8_warning);
                    tvWarningCard.setTextColor(getResources().getColor(R.color.color_ff4b4b));
                }
                if (canRequest) {
                    // Only the phone or email is trimmed; the code, name, work email and company
                    // are sent as typed. A null cardImageUrl is passed through when the three text
                    // fields were filled instead.
                    if (registerType == 1) {
                        presenter.submitSignUp(editPhone.getText().toString().trim(), editVCode.getText().toString(), cardImageUrl, editName.getText().toString(),
                                editWorkEmail.getText().toString(), editCompany.getText().toString(), registerType, selectedLocation.getId());
                    } else {
                        presenter.submitSignUp(editEmail.getText().toString().trim(), editVCode.getText().toString(), cardImageUrl, editName.getText().toString(),
                                editWorkEmail.getText().toString(), editCompany.getText().toString(), registerType);
                    }

                }
                break;
            case R.id.img_add_card:
                // Opens the image-source dialog with a RegisterPermissionCallback listener. When
                // permissions are granted, onPermissionsGranted picks the camera or the picker by
                // request code.
                SelectImgDialog modifyDialog = SelectImgDialog.newEmpty();
                modifyDialog.listener = new RegisterPermissionCallback(this);
                modifyDialog.showDialog(this, "CommonDialog");
                break;
            case R.id.tv_header_phone:
                // Acts only when switching from the other tab, so tapping the active tab changes
                // nothing. refreshSendCodeButton then cancels any running countdown and re-checks
                // the new input.
                if (registerType == 2) {
                    registerType = 1;
                    tvHeaderPhone.setTextColor(getResources().getColor(R.color.colorMain));
                    tvHeaderEmail.setTextColor(getResources().getColor(R.color.color_596a7a));
                    tvHeaderPhone.setBackgroundResource(R.drawable.bg_white_phone);
                    tvHeaderEmail.setBackgroundResource(R.drawable.alpha);
                    lltPhoneStyle.setVisibility(View.VISIBLE);
                    lltEmailStyle.setVisibility(View.GONE);
                    refreshSendCodeButton();
                }
                break;
            case R.id.tv_header_email:
                if (registerType == 1) {
                    registerType = 2;
                    tvHeaderPhone.setTextColor(getResources().getColor(R.color.color_596a7a));
                    tvHeaderEmail.setTextColor(getResources().getColor(R.color.colorMain));
                    tvHeaderPhone.setBackgroundResource(R.drawable.alpha);
                    tvHeaderEmail.setBackgroundResource(R.drawable.bg_white_phone);
                    lltPhoneStyle.setVisibility(View.GONE);
                    lltEmailStyle.setVisibility(View.VISIBLE);
                    refreshSendCodeButton();
                }
                break;
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                // Finishes this screen so Back from the login screen does not return to
                // registration.
                finish();
                break;
        }
    }

    /**
     * Plays a 200 ms attention shake on the given view, so each keyframe step of 0.1 lasts 20 ms.
     * Scale dips to 0.9 during the first 40 ms, holds at 1.1 from 60 ms to 180 ms, and returns to
     * 1 at 200 ms. Rotation holds at -3 degrees from 20 ms to 40 ms, then alternates between +3
     * and -3 degrees every 20 ms until 180 ms, and ends at 0.
     */
    public void propertyValuesHolderDown(View view) {
        Keyframe kf1 = Keyframe.ofFloat(0f, 1f);
        Keyframe kf11 = Keyframe.ofFloat(0.1f, 0.9f);
        Keyframe kf12 = Keyframe.ofFloat(0.2f, 0.9f);

        Keyframe kf2 = Keyframe.ofFloat(0.3f, 1.1f);
        Keyframe kf21 = Keyframe.ofFloat(0.4f, 1.1f);
        Keyframe kf22 = Keyframe.ofFloat(0.5f, 1.1f);
        Keyframe kf23 = Keyframe.ofFloat(0.6f, 1.1f);
        Keyframe kf24 = Keyframe.ofFloat(0.7f, 1.1f);
        Keyframe kf25 = Keyframe.ofFloat(0.8f, 1.1f);
        Keyframe kf3 = Keyframe.ofFloat(0.9f, 1.1f);
        Keyframe kf4 = Keyframe.ofFloat(1f, 1f);

        // Both axes share one keyframe list, so the view scales evenly in X and Y.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf1, kf11, kf12, kf2, kf21, kf22, kf23, kf24, kf25, kf3, kf4);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf1, kf11, kf12, kf2, kf21, kf22, kf23, kf24, kf25, kf3, kf4);

        Keyframe kf00 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf01 = Keyframe.ofFloat(0.1f, -3f);
        Keyframe kf02 = Keyframe.ofFloat(0.2f, -3f);
        Keyframe kf03 = Keyframe.ofFloat(0.3f, 3f);
        Keyframe kf04 = Keyframe.ofFloat(0.4f, -3f);
        Keyframe kf05 = Keyframe.ofFloat(0.5f, 3f);
        Keyframe kf06 = Keyframe.ofFloat(0.6f, -3f);
        Keyframe kf07 = Keyframe.ofFloat(0.7f, 3f);
        Keyframe kf08 = Keyframe.ofFloat(0.8f, -3f);
        Keyframe kf09 = Keyframe.ofFloat(0.9f, 3f);
        Keyframe kf010 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, kf00, kf01, kf02, kf03, kf04, kf05, kf06, kf07, kf08, kf09, kf010);
        ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhRotation).setDuration(200).start();
    }

    /**
     * Only clears warnings and toggles the send button; it never sets a warning, since warnings
     * are raised only by btn_save. It ignores which field changed and re-checks every field on
     * each edit.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (registerType == 1) {
            // Returns early when the bound layout is null, which skips all checks below it too.
            if (lltPhone == null) return;
            // In phone mode any non-empty number enables sending. In email mode the address must
            // pass AppHelper.isValidEmail.
            if (TextUtils.isEmpty(editPhone.getText())) {
                btnSendCode.setEnabled(false);
                btnSendCode.setTextColor(getResources().getColor(R.color.color_596a7a));
            } else {
                tvWarningPhone.setVisibility(View.GONE);
                lltPhone.setBackgroundResource(R.drawable.bg_edit_line);
                btnSendCode.setEnabled(true);
                btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
            }
        } else {
            if (lltEmail == null) return;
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
        if (!TextUtils.isEmpty(editVCode.getText())) {
            tvWarningVc.setVisibility(View.GONE);
            lltVCode.setBackgroundResource(R.drawable.bg_edit_line);
        }
        // The card warning is cleared only when all three text fields are non-empty. An uploaded
        // image clears it separately in showOssToken.
        if (!TextUtils.isEmpty(editName.getText()) && !TextUtils.isEmpty(editWorkEmail.getText()) && !TextUtils.isEmpty(editCompany.getText())) {
            lltCardSpace.setBackgroundResource(R.drawable.bg_f8_r8);
            lltOtherSpace.setBackgroundResource(R.drawable.bg_f8_r8);
            tvWarningCard.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * With true, shows a notice naming the destination: area code plus number, or the email
     * address. With false, stops the countdown, hides the notice and re-enables the button
     * labelled Resend.
     */
    @Override
    public void onEnabledChanged(boolean enable) {
        if (enable) {
            if (registerType == 1) {
                lltVCodeSend.setVisibility(View.VISIBLE);
                tvWarningSend.setText(getString(R.string.register_vc_send) + tvAreaCode.getText().toString() + editPhone.getText().toString() + getString(R.string.register_vc_min));
            } else {
                lltVCodeSend.setVisibility(View.VISIBLE);
                tvWarningSend.setText(getString(R.string.register_vc_send) + editEmail.getText().toString() + getString(R.string.register_vc_min));
            }
        } else {
            if (sendCodeTimer != null) sendCodeTimer.cancel();
            lltVCodeSend.setVisibility(View.GONE);
            btnSendCode.setEnabled(true);
            btnSendCode.setText(getString(R.string.common_Resend));
            btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
        }
    }

    /**
     * Builds the object key from the token's allowed path and the current time in milliseconds, so
     * an allowed path "p" at 123 ms gives "p/123.jpg". It then uploads cardImagePath, which must
     * have been set by a compression callback before this runs.
     */
    @Override
    public void showOssToken(final OssToken token) {
        final String key = token.getAllow_path() + "/" + System.currentTimeMillis() + ".jpg";
        OssUploader ossUploader = new OssUploader(getApplication(), token.getId(), token.getSecret(), token.getToken(), token.getAccelerate_endpoint(), token.getBucket());
        ossUploader.init();
        ossUploader.upload(key, cardImagePath);
        // The listener is attached after upload() is called. Progress callbacks are moved to the
        // UI thread because they change views and fields.
        ossUploader.progressListener = new OssUploader.ProgressListener() {
            @Override
            public void onProgress(double d) {
                Logger.print("上传进度：" + d);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The URL is set only when progress reaches exactly 100, so cardImageUrl
                        // stays null for a partial or failed upload. hideLoading here ends the
                        // loading state that compression's onStart began with showLoading.
                        if (d == 100) {
                            hideLoading();
                            cardImageUrl = token.getDomain() + "/" + key;
                            Logger.print(cardImageUrl);
                            lltCardSpace.setBackgroundResource(R.drawable.bg_f8_r8);
                            lltOtherSpace.setBackgroundResource(R.drawable.bg_f8_r8);
                            tvWarningCard.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                });
            }
        };
    }

    /**
     * Request code 101 is the camera capture from openCamera and 102 is the picker from
     * onPermissionsGranted. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap;
                    try {
                        //将拍摄的照片显示出来
                        InputStream cameraStream = getContentResolver().openInputStream(cameraImageUri);
                        try {
                            bitmap = BitmapFactory.decodeStream(cameraStream);
                        } finally {
                            if (cameraStream != null) cameraStream.close();
                        }
                        imgCard.setImageBitmap(bitmap);
                        Luban.Builder builder = Luban.with(RegisterActivity.this);
                        builder.load(cameraImageUri);
                        // Luban's ignoreBy is in kilobytes, so images under 1024 KB are not
                        // compressed. The filter skips empty paths.
                        builder.ignoreBy(1024);
                        builder.setTargetDir(getCompressDir());
                        builder.filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !TextUtils.isEmpty(path);
                            }
                        });
                        builder.setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                                /*开始压缩，我启动了Loading动画*/
                                showLoading();
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                // 将路径中的 /my_images/ 替换为外部存储根目录
                                cardImagePath = file.getAbsolutePath().replace("/my_images/", "/storage/emulated/0/");
                                // Requests an upload token only after cardImagePath is set,
                                // because showOssToken uploads from that path.
                                presenter.fetchOssToken("business_card");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过去出现问题时调用
                                hideLoading();
                            }
                        });
                        builder.launch();    //启动压缩
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    String imagePath = null;
                    Uri uri = data.getData();
                    // Document URIs are resolved by provider. For the media provider, a document
                    // id such as "image:42" yields _ID=42 in the Images table. For the downloads
                    // provider, the numeric id is appended to the public downloads URI.
                    if (DocumentsContract.isDocumentUri(this, uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            String selection = MediaStore.Images.Media._ID + "=" + docId.split(":")[1];
                            imagePath = queryDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            try {
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                imagePath = queryDataPath(contentUri, null);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        imagePath = queryDataPath(uri, null);
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        imagePath = uri.getPath();
                    }
                    compressAndUpload(imagePath);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null path shows a failure toast and nothing else. Otherwise it shows a full-size preview
     * and compresses the image with the same settings as the camera path. On success it stores the
     * compressed file path and asks for an upload token.
     */
    public final void compressAndUpload(String imagePath) {
        if (imagePath != null) {
            imgCard.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            Luban.Builder builder = Luban.with(RegisterActivity.this);
            builder.load(imagePath);
            builder.ignoreBy(1024);
            builder.setTargetDir(getCompressDir());
            builder.filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !TextUtils.isEmpty(path);
                }
            });
            builder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    // 压缩开始前调用，可以在方法内启动 loading UI
                    /*开始压缩，我启动了Loading动画*/
                    showLoading();
                }

                @Override
                public void onSuccess(File file) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    Logger.log(Log.VERBOSE, "TAG", "压缩成功后的路径:" + file.getAbsolutePath());
                    cardImagePath = file.getAbsolutePath();
                    presenter.fetchOssToken("business_card");
                }

                @Override
                public void onError(Throwable e) {
                    // 当压缩过去出现问题时调用
                    hideLoading();
                }
            });
            builder.launch();    //启动压缩
        } else {
            AppHelper.showToast("获取图片失败");
        }
    }

    /**
     * Returns external storage root + "/Luban/image/". The mkdirs call runs on every call and its
     * result is not checked, so an existing folder or a failed create both return the same path.
     */
    public final String getCompressDir() {
        // 建议压缩包存放的文件夹路径
        String targetDir = Environment.getExternalStorageDirectory() + "/Luban/image/";

        new File(targetDir).mkdirs();
        return targetDir;
    }

    /**
     * Returns the data column of the first matching row, or null when the query returns no cursor
     * or no rows. The cursor is closed whenever it is non-null.
     */
    public final String queryDataPath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Called on a tab switch. It stops any countdown, hides the sent notice and restores the
     * initial label, then enables the button only if the newly shown input is usable.
     */
    public final void refreshSendCodeButton() {
        if (sendCodeTimer != null) sendCodeTimer.cancel();
        lltVCodeSend.setVisibility(View.GONE);
        btnSendCode.setText(R.string.login_in_get_vc);
        if (registerType == 1) {
            if (!(CommonHelper.isTextEmpty(editPhone))) {
                btnSendCode.setEnabled(true);
                btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
            } else {
                btnSendCode.setEnabled(false);
                btnSendCode.setTextColor(getResources().getColor(R.color.color_596a7a));
            }
        } else {
            if (AppHelper.isValidEmail(editEmail.getText().toString())) {
                btnSendCode.setEnabled(true);
                btnSendCode.setTextColor(getResources().getColor(R.color.colorMain));
            } else {
                btnSendCode.setEnabled(false);
                btnSendCode.setTextColor(getResources().getColor(R.color.color_596a7a));
            }
        }
    }

    /**
     * Requests a language change through the presenter's api, with the result handled by
     * SignUpLanguageChangeCallback. It then logs cookies, opens MainActivity, posts a recreate
     * event and closes this screen.
     */
    @Override
    public void onCancel() {
        CommonHelper.applyHeaders(presenter.api.changeLanguage()).subscribe(new SignUpLanguageChangeCallback(presenter));
        ApiClient.logCookies();
        startActivity(new Intent(this, MainActivity.class));
        LiveEventBus.get(AppConstants.eventRecreateMain).post(0);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown before teardown so it stops ticking after this screen is gone.
        if (sendCodeTimer != null) sendCodeTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request code 10001 means the camera. Any other granted request opens an image picker
        // whose result returns as 102.
        if (requestCode == 10001) {
            openCamera();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 102);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }


    public final void openCamera() {
        //拍照后保存图片地址
        File outputImage = new File(getExternalCacheDir(), "output_image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraImageUri = FileProvider.getUriForFile(RegisterActivity.this,
                    "com.mellevo.acecamp.fileprovider", outputImage);
        } else {
            cameraImageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, 101);
    }

}
