/*
 * Shows and edits the signed-in user's profile: avatar, nickname, followed industries and regions,
 * how the name and organization are displayed, and the organization verification state. initData
 * reads the cached UserInfo and Dictionary from SpUtils and fills the views. onViewClicked opens
 * picker dialogs, and each dialog's callback object is given this activity. Picking an avatar
 * lands in onActivityResult, which stores the cropped path and requests an upload token through
 * the presenter's api. showOssToken, from the OssTokenUploadView contract, takes such a token,
 * uploads avatarPath and records avatarUrl once progress reaches 100.
 */
package com.mellevo.acecamp.ui;

import app.util.Logger;

import com.luck.picture.lib.PictureSelector;
import app.constant.AppConstants;
import app.contract.OssTokenUploadView;
import app.ui.listener2.OpenAuthClickListener;
import app.ui.listener2.OpenIdentityClickListener;
import app.ui.listener2.SaveClickListener;
import app.ui.listener2.UserInfoAuthClickListener;
import app.ui.listener2.UserInfoAuthNavListener;
import app.ui.listener2.UserInfoBackClickListener;
import app.ui.listener2.UserInfoIdentityClickListener;
import app.ui.listener2.UserInfoPassedIdentityClickListener;
import app.ui.listener2.UserInfoListCallback;
import app.ui.listener2.UserInfoFollowAreasCallback;
import app.ui.listener2.UserInfoPhotoPicker;
import app.ui.listener2.UserInfoTopicCallback;
import app.ui.listener2.UserPointTopicListener;
import app.oss.OssUploader;
import app.presenter.UserProfileOssTokenCallback;
import app.presenter.UserProfilePresenter;
import app.util2.AppHelper;
import app.util2.TextHelper;
import app.image.ImageViewLoader;
import app.storage.SpUtils;
import app.util3.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.MyFollowDialog;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;


import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.luck.picture.lib.entity.LocalMedia;

public class UserInfoActivity extends BaseMvpActivity<UserProfilePresenter> implements OssTokenUploadView {

    @BindView(R.id.img_header)
    public ImageView imgHeader;
    @BindView(R.id.edit_nick_name)
    public EditText editNickName;
    @BindView(R.id.tv_follow_industry)
    public TextView tvFollowIndustry;
    @BindView(R.id.tv_follow_areas)
    public TextView tvFollowAreas;
    @BindView(R.id.img_next_industry)
    public ImageView imgNextIndustry;
    @BindView(R.id.img_next_areas)
    public ImageView imgNextAreas;
    @BindView(R.id.btn_right)
    public Button btnRight;
    @BindView(R.id.llt_real)
    public LinearLayout llt_real;
    @BindView(R.id.llt_show_company)
    public LinearLayout llt_show_company;
    @BindView(R.id.tv_is_real)
    public TextView tv_is_real;
    @BindView(R.id.tv_real_name)
    public TextView tv_real_name;
    @BindView(R.id.tv_is_show)
    public TextView tv_is_show;
    @BindView(R.id.tv_company)
    public TextView tv_company;
    @BindView(R.id.llt_industry)
    public LinearLayout llt_industry;
    @BindView(R.id.tv_industry_status)
    public TextView tv_industry_status;
    @BindView(R.id.tv_industry_name)
    public TextView tv_industry_name;

    /**
     * onViewClicked acts only when this is 2. It starts at 1, and nothing in this class assigns
     * another value.
     */
    public int editMode = 1;
    public UserInfo userInfo;
    /**
     * These are dictionary entries used to turn the selected ids into names. They are filled from
     * the cached Dictionary in initData and stay null when none is cached, in which case the
     * follow texts are left untouched.
     */
    public List<DictChild> tickerRegions = null;
    public List<DictChild> industries = null;
    /**
     * The selected ids are held as Integer, while DictChild ids are Strings, so showFollowIndustry
     * and showFollowAreas compare them through String.valueOf. They are also passed to
     * MyFollowDialog as the current selection.
     */
    public List<Integer> industryIds = null;
    public List<Integer> tickerRegionIds = null;
    /**
     * avatarPath is the local cropped image set in onActivityResult and uploaded in showOssToken.
     * avatarUrl is set only after the upload reports exactly 100 and stays null until then.
     */
    public String avatarPath = null;
    public String avatarUrl = null;
    /**
     * identityType is compared with "real" and organizationIdentity with "display". Both start
     * with a value matching neither, so the else branches of showRealName and showCompany apply
     * until initData copies the stored choices.
     */
    public String identityType = "";
    public String organizationIdentity = "";

    /**
     * Each branch shows a dialog whose listener is a callback object holding this activity. The
     * current ids or identity value are passed in so the dialog opens with the existing selection.
     * The int passed first to each newInstance is kept exactly as given.
     */
    @OnClick({
            R.id.img_header,
            R.id.tv_follow_industry,
            R.id.tv_follow_areas,
            R.id.llt_real,
            R.id.llt_show_company,
    })
    public void onViewClicked(View view) {
        // Outside edit mode, taps on all five bound views are ignored.
        if (editMode == 2) {
            switch (view.getId()) {
                case R.id.img_header:
                    SelectImgDialog selectImgDialog = SelectImgDialog.newEmpty();
                    selectImgDialog.listener = new UserInfoPhotoPicker(this);
                    selectImgDialog.show(this, "CommonDialog");
                    break;
                case R.id.tv_follow_industry:
                    // Industries use 2 with industryIds and areas use 1 with tickerRegionIds; both
                    // dialogs share the tag "LocationDialog".
                    MyFollowDialog industryDialog = MyFollowDialog.newInstance(this, 2, industryIds);
                    industryDialog.listener = new UserInfoListCallback(this);
                    industryDialog.show(this, "LocationDialog");
                    break;
                case R.id.tv_follow_areas:
                    MyFollowDialog areasDialog = MyFollowDialog.newInstance(this, 1, tickerRegionIds);
                    areasDialog.listener = new UserInfoFollowAreasCallback(this);
                    areasDialog.show(this, "LocationDialog");
                    break;
                case R.id.llt_real:
                    CommonScrollDialog realDialog = CommonScrollDialog.newInstance(6, identityType);
                    realDialog.listener = new UserInfoTopicCallback(this);
                    realDialog.show(this, "CommonDialog");
                    break;
                case R.id.llt_show_company:
                    CommonScrollDialog companyDialog = CommonScrollDialog.newInstance(7, organizationIdentity);
                    companyDialog.listener = new UserPointTopicListener(this);
                    companyDialog.show(this, "CommonDialog");
                    break;
            }
        }

    }

    /**
     * Builds the industry text by matching each id in industryIds against every industry entry.
     * Names therefore come out in the order of industryIds and are joined with "、". Ids with no
     * entry are skipped, and a repeated id repeats its name. Example: ids [3, 5] with entries
     * "5"→"B" and "3"→"A" gives "A、B". With no ids, or no dictionary, the text is set to "",
     * clearing any earlier value.
     */
    public final void showFollowIndustry() {
        String industryStr = "";
        if (industryIds != null && industryIds.size() > 0 && industries != null) {
            for (int i = 0; i < industryIds.size(); i++) {
                for (int j = 0; j < industries.size(); j++) {
                    if (industries.get(j).getId().equals(String.valueOf(industryIds.get(i)))) {
                        // The first match is taken as is, so the separator only ever goes between
                        // two names.
                        if (industryStr.isEmpty()) {
                            industryStr = industries.get(j).getName();
                        } else {
                            industryStr = new StringBuilder().append(industryStr).append("、")
                                    .append(industries.get(j).getName())
                                    .toString();
                        }
                    }
                }
            }
        }
        tvFollowIndustry.setText(industryStr);
    }

    /**
     * Uses the same matching and joining as showFollowIndustry, applied to tickerRegionIds and
     * tickerRegions for the areas text. Example: ids [7] with entry "7"→"X" gives "X".
     */
    public final void showFollowAreas() {
        String areasStr = "";
        if (tickerRegionIds != null && tickerRegionIds.size() > 0 && tickerRegions != null) {
            for (int i = 0; i < tickerRegionIds.size(); i++) {
                for (int j = 0; j < tickerRegions.size(); j++) {
                    if (tickerRegions.get(j).getId().equals(String.valueOf(tickerRegionIds.get(i)))) {
                        if (areasStr.isEmpty()) {
                            areasStr = tickerRegions.get(j).getName();
                        } else {
                            areasStr = new StringBuilder().append(areasStr).append("、")
                                    .append(tickerRegions.get(j).getName())
                                    .toString();
                        }
                    }
                }
            }
        }
        tvFollowAreas.setText(areasStr);
    }

    /**
     * With identityType "real", the row shows the real-name label and the organization user's real
     * name in parentheses, so that branch requires getOrganization_user() to be non-null.
     * Otherwise it shows the nickname label with the account name in parentheses, or nothing when
     * the name is null.
     */
    public final void showRealName() {
        if (identityType.equals("real")) {
            tv_is_real.setText(getString(R.string.tab_point_real_name));
            tv_real_name.setText(new StringBuilder("(")
                    .append(userInfo.getOrganization_user().getReal_name())
                    .append(")").toString());
        } else {
            tv_is_real.setText(getString(R.string.tab_point_nick_name));
            if (userInfo.getName() == null) {
                tv_real_name.setText("");
            } else {
                tv_real_name.setText(new StringBuilder("(")
                        .append(userInfo.getName())
                        .append(")").toString());
            }
        }
    }

    /**
     * With "display", the text is the organization name followed directly, with no separator, by
     * AppUtils.getDictionaryName(3, ...) of its management scale id. Otherwise it lists the fund
     * type ids mapped by TextHelper.joinMapped(11, ...) and joined with "、". initData calls this
     * only after checking that the organization user and organization are non-null.
     */
    public final void showCompany() {
        if (organizationIdentity.equals("display")) {
            tv_is_show.setText(getString(R.string.tab_point_is_display));
            tv_company.setText(new StringBuilder("(")
                    .append(userInfo.getOrganization_user().getOrganization().getName())
                    .append(AppUtils.getDictionaryName(3, userInfo.getOrganization_user().getOrganization().getManagement_scale_id()))
                    .append(")").toString());
        } else {
            tv_is_show.setText(getString(R.string.tab_point_is_no_display));
            tv_company.setText(new StringBuilder("(")
                    .append(TextHelper.joinMapped(11, userInfo.getOrganization_user().getOrganization().getFund_type_ids(), "、"))
                    .append(")").toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        // The presenter is created here and its view pointed back at this activity before
        // onActivityResult can hand it to UserProfileOssTokenCallback.
        presenter = new UserProfilePresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new UserInfoBackClickListener(this));
        setHeaderTitle(getString(R.string.setting_user_info));
    }

    @Override
    public void initData() {
        // Everything down to the right-button setup depends on a cached UserInfo. When none is
        // stored, only the button lines at the end run.
        userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null) {
            ImageViewLoader.load(userInfo.getAvatar(), imgHeader, R.mipmap.ic_header_company);
            editNickName.setText(userInfo.getName());
            industryIds = userInfo.getIndustry_ids();
            tickerRegionIds = userInfo.getTicker_region_ids();
            // Names need the Dictionary. Without it, industries and tickerRegions stay null and
            // showFollowIndustry and showFollowAreas are not called.
            Dictionary dictionary = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
            if (dictionary != null) {
                tickerRegions = dictionary.getTicker_regions();
                industries = dictionary.getIndustries();
                showFollowIndustry();
                showFollowAreas();
            }
            // When AppUtils.canAccessSns() is false, both identity rows are hidden. Otherwise the
            // name row is shown, and the company row is shown too only for organization type ids
            // "1", "2", "5", "6" or "7".
            if(AppUtils.canAccessSns()){
                if (userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getOrganization() != null
                        && (userInfo.getOrganization_user().getOrganization().getOrganization_type_id().equals("1")
                        || userInfo.getOrganization_user().getOrganization().getOrganization_type_id().equals("2")
                        || userInfo.getOrganization_user().getOrganization().getOrganization_type_id().equals("5")
                        || userInfo.getOrganization_user().getOrganization().getOrganization_type_id().equals("6")
                        || userInfo.getOrganization_user().getOrganization().getOrganization_type_id().equals("7"))) {
                    llt_real.setVisibility(View.VISIBLE);
                    llt_show_company.setVisibility(View.VISIBLE);
                    // The stored choices are copied first because showRealName and showCompany
                    // read these fields, not userInfo.
                    identityType = userInfo.getIdentity();
                    organizationIdentity = userInfo.getOrganization_identity();
                    showRealName();
                    showCompany();
                } else {
                    llt_real.setVisibility(View.VISIBLE);
                    llt_show_company.setVisibility(View.GONE);
                    // organizationIdentity keeps its previous value here, since the company row is
                    // hidden and showCompany is not called.
                    identityType = userInfo.getIdentity();
                    showRealName();
                }
            }else {
                llt_real.setVisibility(View.GONE);
                llt_show_company.setVisibility(View.GONE);
            }
            // This is the verification row. The organization user's state picks the status text,
            // its colour, whether the type name is shown, and which listener handles taps on
            // llt_industry. Every branch installs its own listener, so the tap action matches the
            // state displayed.
            if (userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getOrganization() != null) {
                if (userInfo.getOrganization_user().getState().equals("rejected")) {
                    //认证失败
                    tv_industry_status.setText(getString(R.string.mine_audit_rejection));
                    tv_industry_status.setTextColor(getResources().getColor(R.color.color_ff6e6e));
                    tv_industry_name.setVisibility(View.VISIBLE);
                    // The type name is wrapped in full-width parentheses here, unlike the ASCII
                    // ones used in showRealName and showCompany.
                    tv_industry_name.setText(new StringBuilder("（")
                            .append(AppUtils.getDictionaryName(9, userInfo.getOrganization_user().getOrganization().getOrganization_type_id()))
                            .append("）").toString());
                    llt_industry.setOnClickListener(new UserInfoIdentityClickListener(this));
                } else if (userInfo.getOrganization_user().getState().equals("pending")) {
                    //认证中
                    tv_industry_status.setText(getString(R.string.mine_under_review));
                    tv_industry_status.setTextColor(getResources().getColor(R.color.color_ec932a));
                    tv_industry_name.setVisibility(View.VISIBLE);
                    tv_industry_name.setText(new StringBuilder("（")
                            .append(AppUtils.getDictionaryName(9, userInfo.getOrganization_user().getOrganization().getOrganization_type_id()))
                            .append("）").toString());
                    llt_industry.setOnClickListener(new OpenIdentityClickListener(this));
                } else if (userInfo.getOrganization_user().getState().equals("passed")) {
                    //已认证
                    if (userInfo.getOrganization_user().getDismissed_at() == 0) {
                        // The status text is cleared and the type name is shown without
                        // parentheses.
                        tv_industry_status.setText("");
                        tv_industry_name.setVisibility(View.VISIBLE);
                        tv_industry_name.setText(AppUtils.getDictionaryName(9, userInfo.getOrganization_user().getOrganization().getOrganization_type_id()));
                        llt_industry.setOnClickListener(new UserInfoPassedIdentityClickListener(this));
                    } else {
                        tv_industry_name.setVisibility(View.GONE);
                        tv_industry_status.setText(getString(R.string.mine_go_auth));
                        tv_industry_status.setTextColor(getResources().getColor(R.color.color_51CFF7));
                        llt_industry.setOnClickListener(new UserInfoAuthClickListener(this));
                    }

                } else {
                    //未认证
                    tv_industry_name.setVisibility(View.GONE);
                    tv_industry_status.setText(getString(R.string.mine_go_auth));
                    tv_industry_status.setTextColor(getResources().getColor(R.color.color_51CFF7));
                    llt_industry.setOnClickListener(new UserInfoAuthNavListener(this));
                }
            } else {
                // With no organization user or no organization, the row prompts to verify and
                // opens through OpenAuthClickListener.
                tv_industry_name.setVisibility(View.GONE);
                tv_industry_status.setText(getString(R.string.mine_go_auth));
                tv_industry_status.setTextColor(getResources().getColor(R.color.color_51CFF7));
                llt_industry.setOnClickListener(new OpenAuthClickListener(this));
            }
        }
        // The right header button reads as edit and is handled by SaveClickListener. The arrows
        // beside the two follow rows start hidden.
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(getString(R.string.common_edit));
        btnRight.setTextColor(getResources().getColor(R.color.white));
        btnRight.setBackgroundResource(R.drawable.bg_555_r2);
        imgNextIndustry.setVisibility(View.GONE);
        imgNextAreas.setVisibility(View.GONE);
        btnRight.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    public void onUploadStart() {
        // Posts 0 on eventUpdateUserInfo, an event UserPhoneActivity also observes, then shows the
        // saved toast and closes this screen.
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
        AppHelper.showToast(getString(R.string.toast_saved_successfully));
        finish();
    }

    @Override
    public void showOssToken(OssToken ossToken) {
        // The object name is allow path + "/" + current time in ms + ".jpg"; for example, allow
        // path "p" at time 12345 gives "p/12345.jpg". This keeps successive uploads from sharing a
        // name.
        String objectName = ossToken.getAllow_path() + "/" + System.currentTimeMillis() + ".jpg";
        // The uploader is built from the token's id, secret, token, accelerate endpoint and
        // bucket, and init() runs before upload.
        OssUploader ossUploader = new OssUploader(getApplication(), ossToken.getId(), ossToken.getSecret(), ossToken.getToken(), ossToken.getAccelerate_endpoint(), ossToken.getBucket());
        ossUploader.init();
        ossUploader.upload(objectName, avatarPath);
        // The listener captures ossToken and objectName, so the final URL is formed from the same
        // object name that was uploaded.
        ossUploader.progressListener = new OssUploader.ProgressListener() {
            @Override
            public void onProgress(double progress) {
                Logger.log("上传进度：" + progress);//上传进度
                // Posted to the UI thread so hideLoading and the avatarUrl write run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the exact value 100.0 ends loading and sets avatarUrl to domain +
                        // "/" + objectName; for example, domain D gives "D/p/12345.jpg".
                        if (progress == 100.0) {
                            hideLoading();
                            avatarUrl = ossToken.getDomain() + "/" + objectName;
                            Logger.log(avatarUrl);
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request codes 188 and 909 are both handled as
        // picker results.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picked image results
                case 188:
                case 909:
                    // Only the first picked item is used, so the result list must hold at least
                    // one item.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    Logger.log(result.get(0).getCutPath());
                    // getCutPath is the cropped copy. It becomes avatarPath and the preview image
                    // in one step.
                    avatarPath = result.get(0).getCutPath();
                    ImageViewLoader.load(result.get(0).getCutPath(), imgHeader, R.mipmap.ic_header_company);
                    // The token request for "user_avatar" is delayed 500 ms, subscribed on the io
                    // scheduler and observed on the main thread by UserProfileOssTokenCallback,
                    // which is built with the presenter.
                    presenter.api.getOssToken("user_avatar").delay(500L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserProfileOssTokenCallback(presenter));
                    break;

            }
        }
    }
}
