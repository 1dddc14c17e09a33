/*
 * Shows the signed-in user's organization profile, taken from the UserInfo cached in SpUtils, and
 * offers a resign button for one user state. initView creates the presenter and sets up the
 * header. initData shows the resign button only when the "userState" extra is 3, then reveals one
 * of three groups of rows by organization type id: "6", "5" or anything else. After a resign
 * succeeds, onResignSuccess posts an update event on LiveEventBus, shows a toast and closes the
 * screen.
 */
package com.mellevo.acecamp.ui;

import app.util2.AppHelper;

import app.util2.TextHelper;

import app.constant.AppConstants;

import app.storage.SpUtils;
import app.core.main.contract.CompanyInfoView;
import app.core.main.listener.CompanyInfoBackListener;
import app.core.main.listener.ResignClickListener;
import app.core.main.presenter.CompanyInfoPresenter;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import app.util3.AppUtils;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Organization;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.common.base.BaseMvpActivity;

public class CompanyInfoActivity extends BaseMvpActivity<CompanyInfoPresenter> implements CompanyInfoView {
    @BindView(R.id.btn_right)
    public Button btnRight;
    /**
     * These row containers are only ever set VISIBLE in this class; nothing here hides them, so
     * their starting visibility comes from the layout.
     */
    @BindView(R.id.llt_aum)
    public LinearLayout llt_aum;
    @BindView(R.id.llt_company_intro)
    public LinearLayout llt_company_intro;
    @BindView(R.id.llt_fund_intro)
    public LinearLayout llt_fund_intro;
    @BindView(R.id.llt_fund_type)
    public LinearLayout llt_fund_type;
    @BindView(R.id.llt_industry)
    public LinearLayout llt_industry;
    @BindView(R.id.llt_ticker)
    public LinearLayout llt_ticker;
    @BindView(R.id.llt_website)
    public LinearLayout llt_website;
    @BindView(R.id.tv_aum)
    public TextView tv_aum;
    @BindView(R.id.tv_company_intro)
    public TextView tv_company_intro;
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.tv_fund_intro)
    public TextView tv_fund_intro;
    @BindView(R.id.tv_fund_type)
    public TextView tv_fund_type;
    @BindView(R.id.tv_industry)
    public TextView tv_industry;
    @BindView(R.id.tv_ticker)
    public TextView tv_ticker;
    @BindView(R.id.tv_website)
    public TextView tv_website;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    public void initView() {
        // The presenter is built and given this view by hand, before any callback such as
        // onResignSuccess can be routed back to this activity.
        presenter = new CompanyInfoPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new CompanyInfoBackListener(this));
        setHeaderTitle(getString(R.string.mine_company_info));
    }

    @Override
    public void initData() {
        // userInfo is null when nothing is cached under spUserInfoKey. It is still handed to
        // ResignClickListener as is, and only the organization block below checks it.
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // A missing extra reads as 0, so the button is hidden unless the caller passed exactly 3.
        if (getIntent().getIntExtra("userState", 0) == 3) {
            this.btnRight.setVisibility(View.VISIBLE);
            this.btnRight.setText(getString(R.string.common_resign));
            this.btnRight.setTextColor(getResources().getColor(R.color.white));
            this.btnRight.setBackgroundResource(R.drawable.bg_555_r2);
            this.btnRight.setOnClickListener(new ResignClickListener(this, userInfo));
        } else {
            this.btnRight.setVisibility(View.GONE);
        }
        // Each link of the chain is checked, so a user without an organization leaves every row
        // and the name untouched.
        if (userInfo != null && userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getOrganization() != null) {
            Organization organization = userInfo.getOrganization_user().getOrganization();
            this.tv_company_name.setText(organization.getName());
            String organization_type_id = organization.getOrganization_type_id();
            // equals is called on the type id itself, so it must be non-null once an organization
            // exists.
            if (organization_type_id.equals("6")) {
                this.llt_ticker.setVisibility(View.VISIBLE);
                this.llt_industry.setVisibility(View.VISIBLE);
                this.llt_website.setVisibility(View.VISIBLE);
                this.tv_ticker.setText(organization.getTicker());
                // The industry id is turned into display text with AppUtils.getDictionaryName
                // using category 4.
                this.tv_industry.setText(AppUtils.getDictionaryName(4, organization.getIndustry_id()));
                this.tv_website.setText(organization.getWebsite());
            } else if (organization_type_id.equals("5")) {
                this.llt_aum.setVisibility(View.VISIBLE);
                this.llt_fund_type.setVisibility(View.VISIBLE);
                this.llt_fund_intro.setVisibility(View.VISIBLE);
                // Look up the management scale in the cached dictionary; empty if not found
                String management_scale_id = organization.getManagement_scale_id();
                String aum = "";
                // The cached Dictionary must be present. Its management_scales are scanned in
                // order, and the first id match wins. For example, currency "USD" and description
                // "1-5B" give "USD1-5B", with no separator.
                for (DictChild dictChild : SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class).getManagement_scales()) {
                    if (dictChild.getId().equals(management_scale_id)) {
                        aum = dictChild.getCurrency() + dictChild.getDescription();
                        break;
                    }
                }
                this.tv_aum.setText(aum);
                // The fund type ids are mapped through TextHelper.joinMapped with category 11 and
                // joined with commas.
                this.tv_fund_type.setText(TextHelper.joinMapped(11, organization.getFund_type_ids(), ","));
                this.tv_fund_intro.setText(organization.getDescription());
            } else {
                // Any other type id, including an empty one, shows only the company introduction.
                this.llt_company_intro.setVisibility(View.VISIBLE);
                this.tv_company_intro.setText(organization.getDescription());
            }
        }
    }

    @Override
    public void onResignSuccess() {
        // Posts 0 on the user-info update channel so observers can react before this screen
        // finishes.
        LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
        AppHelper.showToast(getString(R.string.toast_operated_successfully));
        finish();
    }
}
