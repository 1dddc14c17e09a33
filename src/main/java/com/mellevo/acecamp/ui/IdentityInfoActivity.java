/*
 * Shows and edits the signed-in user's organisation identity. loadUserInfo reads the cached
 * UserInfo from SpUtils, sets the review-status badge, and copies the organization_user fields
 * into an OrganizationInfo that the edit dialogs and location callback then change. Sections are
 * hidden or shown by organisation type id. Clicks only act while mode is 2. Changing the work
 * email reveals a code row; sending a code needs a valid address and a passed TDBindCaptcha check,
 * whose success starts a resend timer and posts the verify-code request. A picked business-card
 * image is uploaded to OSS after a token fetch, and successful saves post eventUpdateUserInfo and
 * close the screen.
 */
package com.mellevo.acecamp.ui;

import app.util2.AppHelper;

import app.util2.TextHelper;

import app.presenter.SignOutCallback;
import app.ui.listener2.IdentityWorkExperienceListener;
import app.ui.listener2.IdentityPositionCallback;
import app.ui.listener2.IndustrySelectCallback;
import app.ui.listener2.ResignClickListener;
import app.ui.listener2.IdentityUpgradeAgencyClickListener;
import app.ui.listener2.IdentityInfoAuthListener;
import app.ui.listener2.IdentityAuthClickListener;
import app.ui.listener2.IdentityResendCodeTimer;
import app.ui.listener2.EditToggleListener;
import app.ui.listener2.IdentityInfoBackClickListener;
import app.util.Logger;

import com.luck.picture.lib.PictureSelector;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.SpUtils;
import app.constant.AppConstants;
import app.contract.OssUploadView;
import app.oss.OssUploader;
import app.presenter.InfoChangePresenter;
import app.presenter.OssTokenCallback;
import app.ui.listener2.IdentityInfoHolder;
import app.ui.listener2.PhotoOptionListener;
import app.image.ImageViewLoader;

import app.util3.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.captchalib.CaptchaConfig;
import cn.zenbedex.captchalib.FMCaptchaCallBack;
import cn.zenbedex.captchalib.TDBindCaptcha;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.WorkExperienceAdapter;
import com.mellevo.acecamp.bean.Corporation;
import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.bean.OrganizationInfo;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.widget.MyFollowDialog;
import com.mellevo.acecamp.widget.SelectCorporationDialog;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.acecamp.widget.SelectTitleDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * MVP activity driven by InfoChangePresenter; as an OssUploadView it receives the fetched OSS
 * token through showOssToken and the finished save through onUploadDone.
 */
public class IdentityInfoActivity extends BaseMvpActivity<InfoChangePresenter> implements OssUploadView {

    @BindView(R.id.scroll)
    public NestedScrollView scroll;

    @BindView(R.id.llt_no_auth)
    public LinearLayout llt_no_auth;

    @BindView(R.id.tv_go_auth)
    public TextView tv_go_auth;

    @BindView(R.id.llt_email_code)
    public LinearLayout llt_email_code;

    /**
     * Row holding the "code sent to" message; onEnabledChanged shows or hides it, and an email
     * edit hides it.
     */
    @BindView(R.id.llt_verify)
    public LinearLayout lltVCodeSend;

    /**
     * Filled by onEnabledChanged with the register_vc_send text, the current work email and the
     * register_vc_min text.
     */
    @BindView(R.id.tv_send_new)
    public TextView tvWarningSend;

    @BindView(R.id.img_auth)
    public ImageView imgAuth;

    @BindView(R.id.tv_auth)
    public TextView tvAuth;

    @BindView(R.id.tv_auth_name)
    public TextView tv_auth_name;

    @BindView(R.id.llt_under_review)
    public LinearLayout lltUnderReview;

    @BindView(R.id.llt_reject)
    public LinearLayout lltReject;

    @BindView(R.id.tv_reject_reason)
    public TextView tv_reject_reason;

    @BindView(R.id.edit_name)
    public EditText edit_name;

    @BindView(R.id.tv_edit)
    public TextView tv_edit;

    @BindView(R.id.img_business_card)
    public ImageView imgBusinessCard;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.edit_email_code)
    public EditText edit_email_code;

    @BindView(R.id.btn_send_new)
    public Button btn_send_new;

    @BindView(R.id.tv_area_code)
    public TextView tv_area_code;

    @BindView(R.id.edit_work_email)
    public EditText edit_work_email;

    @BindView(R.id.edit_work_phone)
    public EditText edit_work_phone;

    /**
     * Bound as a TextView, not an EditText, although it shows the work address.
     */
    @BindView(R.id.edit_work_address)
    public TextView edit_work_address;

    @BindView(R.id.llt_work_address)
    public LinearLayout llt_work_address;

    @BindView(R.id.llt_add_experience)
    public LinearLayout lltAddExperience;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.llt_work_experience)
    public LinearLayout llt_work_experience;

    @BindView(R.id.llt_title)
    public LinearLayout llt_title;

    @BindView(R.id.llt_industry)
    public LinearLayout llt_industry;

    @BindView(R.id.llt_company)
    public LinearLayout llt_company;

    @BindView(R.id.llt_business_card)
    public LinearLayout llt_business_card;

    @BindView(R.id.tv_research_company)
    public TextView tv_research_company;

    @BindView(R.id.edit_intro)
    public EditText edit_intro;

    @BindView(R.id.llt_company_intro)
    public LinearLayout llt_company_intro;

    @BindView(R.id.tv_research_industry)
    public TextView tv_research_industry;

    @BindView(R.id.llt_industry_info)
    public LinearLayout llt_industry_info;

    @BindView(R.id.tv_ticker)
    public TextView tv_ticker;

    @BindView(R.id.tv_industry)
    public TextView tv_industry;

    @BindView(R.id.tv_website)
    public TextView tv_website;

    @BindView(R.id.llt_ticker)
    public LinearLayout llt_ticker;

    @BindView(R.id.tv_aum)
    public TextView tv_aum;

    @BindView(R.id.tv_fund_type)
    public TextView tv_fund_type;

    @BindView(R.id.tv_company_intro)
    public TextView tv_company_intro;

    @BindView(R.id.llt_fund_type)
    public LinearLayout llt_fund_type;

    @BindView(R.id.tv_fund_intro)
    public TextView tv_fund_intro;

    @BindView(R.id.llt_aum)
    public LinearLayout llt_aum;

    @BindView(R.id.llt_fund_intro)
    public LinearLayout llt_fund_intro;

    @BindView(R.id.llt_introduce)
    public LinearLayout llt_introduce;

    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;

    @BindView(R.id.llt_company_info)
    public LinearLayout llt_company_info;

    @BindView(R.id.tv_quit)
    public TextView tv_quit;

    @BindView(R.id.llt_website)
    public LinearLayout llt_website;

    @BindView(R.id.tv_click_change)
    public TextView tv_click_change;

    /**
     * Created only when the cached user has a non-null resume list.
     */
    public WorkExperienceAdapter workExperienceAdapter;

    /**
     * Resend timer; it is cancelled on every work-email edit, when onEnabledChanged gets false,
     * and in onDestroy, so it never outlives the screen or a changed address.
     */
    public CountDownTimer countDownTimer;
    /**
     * Read from SpUtils each time loadUserInfo runs, so a rerun picks up a newer cached copy.
     */
    public UserInfo userInfo;
    /**
     * onViewClicked ignores every click unless this is 2; it starts at 1, so the fields are
     * read-only until it is changed.
     */
    public int mode = 1;//为 2 时可编辑
    /**
     * Cropped image path set in onActivityResult and used by showOssToken as the upload source.
     */
    public String localBusinessCardPath = null;
    /**
     * Set to the OSS domain, a slash and the object path once upload progress reaches 100.
     */
    public String uploadedBusinessCardUrl = null;
    /**
     * Industry dictionary entries that showResearchIndustry searches to turn ids into names.
     */
    public List<DictChild> industries = null;
    /**
     * Working copy of the identity fields that dialogs and callbacks edit; it is created only when
     * the user has an organization_user.
     */
    public OrganizationInfo organizationInfo = null;
    /**
     * Names of the user's corporations, handed to SelectCorporationDialog as the preselected
     * names.
     */
    public List<String> corporationNames;
    public String organizationUserId = "";
    /**
     * Created in initData; its verify call is made from the send-code button and its success
     * callback sends the email code.
     */
    public TDBindCaptcha captcha;
    public String zenbedex_token = "";

    /**
     * Builds the research-industry label by taking each id in organizationInfo in order and
     * scanning industries for entries with that id. For example, ids [3, 7] with entries "3"→A and
     * "7"→B give "A、B". A duplicate id yields its name twice, and an unmatched id adds nothing.
     */
    public final void showResearchIndustry() {
        String name = "";
        if (organizationInfo.getIndustry_ids() != null && organizationInfo.getIndustry_ids().size() > 0 && industries != null) {
            for (int u = 0; u < organizationInfo.getIndustry_ids().size(); u++) {
                for (int l = 0; l < industries.size(); l++) {
                    // Dictionary ids are strings while industry ids are numbers, so each id is
                    // converted with String.valueOf before comparing.
                    if (industries.get(l).getId().equals(String.valueOf(organizationInfo.getIndustry_ids().get(u)))) {
                        // The first match is taken as is, so the label never starts with a
                        // separator.
                        if (name.isEmpty()) {
                            name = industries.get(l).getName();
                        } else {
                            name = name + "、" + industries.get(l).getName();
                        }
                    }
                }
            }
        }
        // Set even when no id matched, which clears any earlier label to "".
        tv_research_industry.setText(name);
    }

    @Override
    public void initView() {
        // The presenter is built here and given this view before any request can be made through
        // it.
        presenter = new InfoChangePresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new IdentityInfoBackClickListener(this));
        setHeaderTitle(getString(R.string.mine_identity_auth));
        // A successful save posts eventUpdateUserInfo with 0 so other screens reload the user,
        // shows the saved toast and closes this screen; the observer is tied to this activity's
        // lifecycle.
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, o -> {
            LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
            AppHelper.showToast(getString(R.string.toast_saved_successfully));
            finish();
        });
        Map<String, Object> tdParamMap = new HashMap<>();
        tdParamMap.put(FMAgent.OPTION_INSTALLPACKAGES_ENABLE, false);
        // The FMAgent callback fills zenbedex_token, which the email-code request reads later. The
        // installed-packages option is turned off in tdParamMap.
        FMAgent.initWithCallback(this, AppConstants.environment, tdParamMap, new FMCallback() {
            @Override
            public void onEvent(String blackBox) {
                // Each event replaces the stored value, so the newest black box is the one sent.
                zenbedex_token = blackBox;
            }
        });

        // The edit button stays hidden unless loadUserInfo finds a passed user whose dismissed_at
        // is 0.
        tv_edit.setVisibility(View.GONE);
    }

    /**
     * true shows the sent message for the current email; false stops the timer and resets the
     * button to an enabled "Resend" in the main colour, ready for another request.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        if (enabled) {
            lltVCodeSend.setVisibility(View.VISIBLE);
            tvWarningSend.setText(getString(R.string.register_vc_send) + edit_work_email.getText().toString() + getString(R.string.register_vc_min));
        } else {
            // Cancelled first so a running timer cannot tick and overwrite the button after it is
            // reset.
            if (countDownTimer != null)
                countDownTimer.cancel();
            lltVCodeSend.setVisibility(View.GONE);
            btn_send_new.setEnabled(true);
            btn_send_new.setText(getString(R.string.common_Resend));
            btn_send_new.setTextColor(getResources().getColor(R.color.colorMain));
        }
    }

    /**
     * Registers the event observers and the captcha before loadUserInfo fills the screen.
     */
    @Override
    public void initData() {
        // Any post on "jump_to_change_password" closes this screen.
        LiveEventBus.get("jump_to_change_password").observe(this, o -> {
            finish();
        });

        // A picked location updates the label and both country fields; a country_code of "1" shows
        // "+1". organizationInfo must exist here, which loadUserInfo ensures only for users with
        // an organization_user.
        LiveEventBus.get(AppConstants.eventLocationCallback, Location.class).observe(this, location -> {
            tv_area_code.setText(String.format("+%s", location.getCountry_code()));
            organizationInfo.setCountry_code(location.getCountry_code());
            organizationInfo.setCountry_code_id(location.getId());
        });

        captcha = TDBindCaptcha.init(this, new CaptchaConfig.Builder()
                .appName("YOUR_APP_NAME")
                .partnerCode("YOUR_PARTNER_CODE")
                .tapToClose(true)
                .openLog(true).build(), new FMCaptchaCallBack() {
            @Override
            public void onSuccess(String s) {
                // The timer runs 120000 ms with 1000 ms ticks, which gives 120 ticks before it
                // ends.
                if (btn_send_new != null)
                    countDownTimer = new IdentityResendCodeTimer(IdentityInfoActivity.this, 120000L, 1000L).start();
                String email = edit_work_email.getText().toString();
                // The request carries the black-box value from FMAgent and the captcha token s. If
                // the FMAgent callback has not fired yet, zenbedex_black_box is sent as the initial
                // "".
                HashMap<String, String> map = new HashMap<>();
                map.put("email", email);
                map.put("code_scope", "verify_work_email");
                map.put("zenbedex_black_box", zenbedex_token);
                map.put("zenbedex_validate_token", s);
                map.put("scene", "ic_message");
                // The request is made on the io scheduler and its result is delivered on the main
                // thread to a SignOutCallback built on the presenter.
                presenter.apiService.requestVerifyCode(AppUtils.buildJsonRequestBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignOutCallback(presenter));
            }

            @Override
            public void onReady() {
                Logger.log("onReady---");
            }

            @Override
            public void onFailed(int i, String s) {
                // A captcha failure only shows the message it reports; no code request is sent.
                AppHelper.showToast(s);
            }
        });

        loadUserInfo();
    }

    /**
     * Sets the status badge from organization_user.state, then fills the form and the organisation
     * section, the resume list and the email watcher. A null user, organisation user or state
     * leaves the badge untouched.
     */
    public final void loadUserInfo() {
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null && userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getState() != null) {
            // Rejected users see the reason appended to the reject label; tapping the reject row
            // reruns this method and rereads the cache.
            if (userInfo.getOrganization_user().getState().equals("rejected")) {
                imgAuth.setVisibility(View.GONE);
                lltUnderReview.setVisibility(View.GONE);
                lltReject.setVisibility(View.VISIBLE);
                tvAuth.setText(getString(R.string.mine_audit_rejection));
                tvAuth.setTextColor(getResources().getColor(R.color.color_ff6e6e));
                tv_reject_reason.setText(getString(R.string.mine_reject_reason) + userInfo.getOrganization_user().getReview_message());
                lltReject.setOnClickListener(view -> {
                    loadUserInfo();
                });
            } else if (userInfo.getOrganization_user().getState().equals("pending")) {
                imgAuth.setVisibility(View.GONE);
                lltUnderReview.setVisibility(View.VISIBLE);
                lltReject.setVisibility(View.GONE);
                tvAuth.setText(getString(R.string.mine_under_review));
                tvAuth.setTextColor(getResources().getColor(R.color.color_ec932a));
            } else if (userInfo.getOrganization_user().getState().equals("passed")) {
                // A dismissed_at of 0 takes the active branch; any other value shows the resigned
                // label and a go-auth link instead of the edit button.
                if (userInfo.getOrganization_user().getDismissed_at() == 0) {
                    lltUnderReview.setVisibility(View.GONE);
                    lltReject.setVisibility(View.GONE);
                    // Organisation type "4" shows an upgrade-agency link in place of the certified
                    // icon.
                    if (userInfo.getOrganization_user().getOrganization() != null && userInfo.getOrganization_user().getOrganization().getOrganization_type_id().equals("4")) {
                        imgAuth.setVisibility(View.GONE);
                        tvAuth.setText(getString(R.string.mine_upgrade_agency));
                        tvAuth.setTextColor(getResources().getColor(R.color.colorMain));
                        tvAuth.setOnClickListener(new IdentityUpgradeAgencyClickListener(this));
                    } else {
                        imgAuth.setVisibility(View.VISIBLE);
                        tvAuth.setText(getString(R.string.mine_certified));
                        tvAuth.setTextColor(getResources().getColor(R.color.color_6C87B6));
                    }
                    // The edit toggle is offered only to passed, not-dismissed users.
                    tv_edit.setVisibility(View.VISIBLE);
                    tv_edit.setText(getString(R.string.common_edit));
                    tv_edit.setOnClickListener(new EditToggleListener(this));
                } else {
                    lltReject.setVisibility(View.GONE);
                    imgAuth.setVisibility(View.GONE);
                    tv_auth_name.setText(getString(R.string.mine_resigned));
                    tv_auth_name.setTextColor(getResources().getColor(R.color.color_ff6e6e));
                    tvAuth.setText(getString(R.string.mine_go_auth));
                    tvAuth.setTextColor(getResources().getColor(R.color.colorMain));
                    tvAuth.setOnClickListener(new IdentityInfoAuthListener(this));
                }
            }
        }
        // Copies each editable field into a fresh OrganizationInfo, replacing any earlier copy,
        // and fills the inputs from it.
        if (userInfo != null && userInfo.getOrganization_user() != null) {//获取机构实名认证用户信息
            organizationUserId = userInfo.getOrganization_user().getId();
            organizationInfo = new OrganizationInfo();
            organizationInfo.setBusiness_card(userInfo.getOrganization_user().getBusiness_card());
            organizationInfo.setReal_name(userInfo.getOrganization_user().getReal_name());
            organizationInfo.setPosition_id(userInfo.getOrganization_user().getPosition_id());
            organizationInfo.setPosition_name(userInfo.getOrganization_user().getPosition_name());
            organizationInfo.setEmail(userInfo.getOrganization_user().getEmail());
            organizationInfo.setCountry_code(userInfo.getOrganization_user().getCountry_code());
            organizationInfo.setCountry_code_id(userInfo.getOrganization_user().getCountry_code_id());
            organizationInfo.setTel(userInfo.getOrganization_user().getTel());
            organizationInfo.setAddress(userInfo.getOrganization_user().getAddress());
            organizationInfo.setIntroduction(userInfo.getOrganization_user().getIntroduction());
            organizationInfo.setIndustry_ids(userInfo.getOrganization_user().getIndustry_ids());
            organizationInfo.setCorporation_ids(userInfo.getOrganization_user().getCorporation_ids());

            ImageViewLoader.load(organizationInfo.getBusiness_card(), imgBusinessCard, R.mipmap.ic_business_default);
            edit_name.setText(organizationInfo.getReal_name());
            tv_title.setText(organizationInfo.getPosition_name());
            edit_work_email.setText(organizationInfo.getEmail());
            // A missing country code defaults to id 100 and code "86", shown as "+86", so later
            // saves carry a country.
            if (organizationInfo.getCountry_code() != null) {
                tv_area_code.setText(String.format("%s%s", "+", organizationInfo.getCountry_code()));
            } else {
                organizationInfo.setCountry_code_id(100);
                organizationInfo.setCountry_code("86");
                tv_area_code.setText("+86");
            }
            edit_work_phone.setText(organizationInfo.getTel());
            edit_work_address.setText(organizationInfo.getAddress());
            edit_intro.setText(organizationInfo.getIntroduction());

            // The industry list comes from the cached Dictionary, which this line expects to be
            // present.
            industries = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class).getIndustries();
            showResearchIndustry();
            // Always yields a list, empty when the user has no corporations, so the joined label
            // is then empty.
            List<Corporation> corporations = userInfo.getOrganization_user().getCorporations();
            List<String> corporationNames = new ArrayList<>();
            if (corporations != null && corporations.size() > 0) {
                for (Corporation corporation : corporations) {
                    corporationNames.add(corporation.getName());
                }
            }
            this.corporationNames = corporationNames;

            tv_research_company.setText(TextHelper.joinCommas(corporationNames));
            // Organisation details appear only for a non-dismissed member; the type label is
            // looked up in dictionary 9 by type id.
            if (userInfo.getOrganization_user().getOrganization() != null && userInfo.getOrganization_user().getDismissed_at() == 0) {//获取机构信息
                Organization organization = userInfo.getOrganization_user().getOrganization();
                tv_auth_name.setText(AppUtils.getDictionaryName(9, organization.getOrganization_type_id()));
                tv_auth_name.setTextColor(getResources().getColor(R.color.black));

                // Types 1, 2 and 8 hide the introduction; 5, 6 and 7 also hide industry and
                // company; both groups show the company block. Type 3 hides card, title and
                // company block; type 4 hides all five. Any other id changes nothing.
                switch (organization.getOrganization_type_id()) {
                    case "1":
                    case "2":
                    case "8":
                        llt_introduce.setVisibility(View.GONE);
                        showCompanyInfo(organization, userInfo.getOrganization_user().getState());
                        break;
                    case "3":
                        llt_business_card.setVisibility(View.GONE);//隐藏名片，头衔栏
                        llt_title.setVisibility(View.GONE);
                        llt_company_info.setVisibility(View.GONE);//隐藏所属公司信息
                        break;
                    case "6":
                    case "7":
                    case "5":
                        llt_industry.setVisibility(View.GONE);
                        llt_company.setVisibility(View.GONE);
                        llt_introduce.setVisibility(View.GONE);
                        showCompanyInfo(organization, userInfo.getOrganization_user().getState());
                        break;
                    case "4":
                        llt_business_card.setVisibility(View.GONE);//隐藏名片，头衔栏
                        llt_title.setVisibility(View.GONE);
                        llt_company.setVisibility(View.GONE);
                        llt_introduce.setVisibility(View.GONE);
                        llt_company_info.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Resigned users, or those without an organisation, get no company block.
                llt_company_info.setVisibility(View.GONE);
            }
        } else {
            //不是机构，默认隐藏所属机构信息
            llt_company_info.setVisibility(View.GONE);
        }

        if (userInfo != null && userInfo.getUser_resumes() != null) {
            llt_work_experience.setVisibility(View.VISIBLE);
            workExperienceAdapter = new WorkExperienceAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(workExperienceAdapter);
            // The adapter takes the user's resume list directly and is told to redraw all of it.
            workExperienceAdapter.resumes = userInfo.getUser_resumes();
            workExperienceAdapter.notifyDataSetChanged();
            workExperienceAdapter.listener = new IdentityWorkExperienceListener(this);
        }

        //认证邮箱有改变，则要求输验证码
        edit_work_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit cancels the timer; an email equal to the saved one hides the code row, and
            // any other shows it with the button reset to "get code". The form was filled before
            // this watcher was added, so filling it does not fire this.
            @Override
            public void afterTextChanged(Editable s) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
                if (edit_work_email.getText().toString().equals(organizationInfo.getEmail())) {
                    llt_email_code.setVisibility(View.GONE);
                } else {
                    llt_email_code.setVisibility(View.VISIBLE);
                    lltVCodeSend.setVisibility(View.GONE);
                    btn_send_new.setEnabled(true);
                    btn_send_new.setText(getString(R.string.login_in_get_vc));
                    btn_send_new.setTextColor(getResources().getColor(R.color.colorMain));
                }
            }
        });
    }

    /**
     * Posts a user refresh and swaps the form for the not-authenticated block, whose button starts
     * authentication.
     */
    @Override
    public void onPrepare() {
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);//更新我的界面用户信息
        scroll.setVisibility(View.GONE);
        llt_no_auth.setVisibility(View.VISIBLE);
        tv_go_auth.setOnClickListener(new IdentityAuthClickListener(this));
    }

    /**
     * Shows the organisation name and a resign link, the link only when userState is "passed",
     * then adds the rows that depend on the type id.
     */
    public final void showCompanyInfo(Organization organization, String userState) {
        llt_company_info.setVisibility(View.VISIBLE);
        tv_company_name.setText(organization.getName());
        if (userState.equals("passed")) {
            tv_quit.setVisibility(View.VISIBLE);
            tv_quit.setOnClickListener(new ResignClickListener(this));
        } else {
            tv_quit.setVisibility(View.GONE);
        }
        // Type 6 shows ticker, website and the industry looked up in dictionary 4.
        if (organization.getOrganization_type_id().equals("6")) {
            llt_ticker.setVisibility(View.VISIBLE);
            llt_industry_info.setVisibility(View.VISIBLE);
            llt_website.setVisibility(View.VISIBLE);
            tv_ticker.setText(organization.getTicker());
            tv_industry.setText(AppUtils.getDictionaryName(4, organization.getIndustry_id()));
            tv_website.setText(organization.getWebsite());
        } else if (organization.getOrganization_type_id().equals("5")) {
            llt_aum.setVisibility(View.VISIBLE);
            llt_fund_type.setVisibility(View.VISIBLE);
            llt_fund_intro.setVisibility(View.VISIBLE);
            String managementScaleId = organization.getManagement_scale_id();
            String aum = "";
            for (DictChild child : SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class).getManagement_scales()) {
                if (child.getId().equals(managementScaleId)) {
                    aum = child.getCurrency() + child.getDescription();
                    break;
                }
            }
            tv_aum.setText(aum);
            tv_fund_type.setText(TextHelper.joinMapped(11, organization.getFund_type_ids(), ","));
            tv_fund_intro.setText(organization.getDescription());
        } else {
            // Every other type shows only the description as a company introduction.
            llt_company_intro.setVisibility(View.VISIBLE);
            tv_company_intro.setText(organization.getDescription());
        }
    }

    @Override
    public void showOssToken(OssToken ossTokenBean) {
        // The object path is the allowed folder, a slash and the current millis with ".jpg";
        // allow_path "cards" at 123 ms gives "cards/123.jpg".
        String uploadedFilePath = ossTokenBean.getAllow_path() + "/" + System.currentTimeMillis() + ".jpg";
        OssUploader uploader = new OssUploader(getApplication(), ossTokenBean.getId(), ossTokenBean.getSecret(), ossTokenBean.getToken(), ossTokenBean.getAccelerate_endpoint(), ossTokenBean.getBucket());
        uploader.init();
        uploader.upload(uploadedFilePath, localBusinessCardPath);
        uploader.progressListener = new OssUploader.ProgressListener() {
            @Override
            public void onProgress(double progress) {
                Logger.log("上传进度：" + progress);
                // Progress work is posted with runOnUiThread because it touches views and fields.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a progress of exactly 100.0 ends the upload: loading is hidden and
                        // the full URL becomes the business card in organizationInfo.
                        if (progress == 100.0) {
                            hideLoading();
                            uploadedBusinessCardUrl = ossTokenBean.getDomain() + "/" + uploadedFilePath;
                            organizationInfo.setBusiness_card(uploadedBusinessCardUrl);
                        }
                    }
                });
            }
        };
    }

    /**
     * Same ending as the eventUpdateUserInfoSuccess observer: refresh other screens, toast, close.
     */
    @Override
    public void onUploadDone() {
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
        AppHelper.showToast(getString(R.string.toast_saved_successfully));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 or 909 is handled; the first returned item
        // must exist and its cut path is used.
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            List<LocalMedia> paths = PictureSelector.obtainMultipleResult(data);
            Logger.log(paths.get(0).getCutPath());
            localBusinessCardPath = paths.get(0).getCutPath();
            ImageViewLoader.load(localBusinessCardPath, imgBusinessCard);
            // The new image is previewed at once; the OSS token is requested after a 500 ms delay
            // on the io scheduler, and OssTokenCallback handles the reply on the main thread.
            presenter.apiService.getOssToken("business_card").delay(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OssTokenCallback(presenter));//上传图片
        }
    }

    @OnClick({R.id.img_business_card, R.id.btn_send_new, R.id.llt_add_experience, R.id.tv_area_code, R.id.tv_research_company, R.id.tv_title, R.id.tv_research_industry})
    public void onViewClicked(View view) {
        // Every listed view is inert outside edit mode 2.
        if (mode == 2) {
            switch (view.getId()) {
                case R.id.tv_title: {
                    String selectedId = organizationInfo.getPosition_id();
                    // A null position id is passed as "" so the dialog gets a non-null selection.
                    if (selectedId == null) {
                        selectedId = "";
                    }
                    SelectTitleDialog dialog = new SelectTitleDialog();
                    // The dialog reads its context and selection from static fields, so they are
                    // set before it is shown.
                    SelectTitleDialog.context = this;
                    SelectTitleDialog.selectedId = selectedId;
                    dialog.listener = new IdentityPositionCallback(this);
                    dialog.showDialog(this, "LocationDialog");
                    break;
                }
                case R.id.tv_area_code: {
                    // The current country id is passed as "id"; the pick returns through the
                    // location event observed in initData.
                    startActivity(new Intent(this, SelectLocationActivity.class).putExtra("id", organizationInfo.getCountry_code_id()));
                    break;
                }
                case R.id.tv_research_company: {
                    List<Integer> selectedIds = organizationInfo.getCorporation_ids();
                    SelectCorporationDialog dialog = new SelectCorporationDialog();
                    SelectCorporationDialog.context = this;
                    // The dialog gets the current id and name lists along with the presenter.
                    SelectCorporationDialog.selectedIds = selectedIds;
                    SelectCorporationDialog.selectedNames = corporationNames;
                    SelectCorporationDialog.presenter = presenter;
                    dialog.helper = new IdentityInfoHolder(this);
                    dialog.showDialog(this, "LocationDialog");
                    break;
                }
                case R.id.tv_research_industry: {
                    // Opens the follow dialog with 2 and the current industry ids;
                    // IndustrySelectCallback receives the choice.
                    MyFollowDialog dialog = MyFollowDialog.newInstance(this, 2, organizationInfo.getIndustry_ids());
                    dialog.listener = new IndustrySelectCallback(this);
                    dialog.showDialog(this, "LocationDialog");
                    break;
                }
                case R.id.img_business_card: {
                    SelectImgDialog selectImgDialog = SelectImgDialog.newEmpty();
                    selectImgDialog.listener = new PhotoOptionListener(this);
                    selectImgDialog.showDialog(this, "CommonDialog");
                    break;
                }
                case R.id.llt_add_experience: {
                    // Opens the work-experience screen with type 1.
                    startActivity(new Intent(this, WorkExperienceActivity.class).putExtra("type", 1));
                    break;
                }
                case R.id.btn_send_new: {
                    // The captcha runs only for a valid address; its onSuccess in initData sends
                    // the code and starts the timer.
                    if (AppHelper.isValidEmail(edit_work_email.getText().toString())) {
                        captcha.verify();
                    } else {
                        AppHelper.showErrorToast(getString(R.string.warning_email_valid));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer before teardown so it cannot tick against a destroyed screen.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }
}
