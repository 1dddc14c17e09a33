/*
 * Looks up the sixteen views of the company info screen by id and assigns them to
 * CompanyInfoActivity's public fields, then clears them on unbind. Each lookup goes through
 * ButterKnife's Utils: findRequiredView throws if the id is absent, and castView throws if the
 * view has the wrong type. The quoted text names the field only for those error messages. The
 * binding has no click listeners, so unbind just drops references and throws if called a second
 * time.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.Utils;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
    public CompanyInfoActivity target;

    @UiThread
    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity companyInfoActivity, View view) {
        this.target = companyInfoActivity;
        companyInfoActivity.llt_ticker = Utils.castView(Utils.findRequiredView(view, R.id.llt_ticker, "field 'llt_ticker'"), R.id.llt_ticker, "field 'llt_ticker'", LinearLayout.class);
        companyInfoActivity.llt_industry = Utils.castView(Utils.findRequiredView(view, R.id.llt_industry, "field 'llt_industry'"), R.id.llt_industry, "field 'llt_industry'", LinearLayout.class);
        companyInfoActivity.llt_website = Utils.castView(Utils.findRequiredView(view, R.id.llt_website, "field 'llt_website'"), R.id.llt_website, "field 'llt_website'", LinearLayout.class);
        companyInfoActivity.llt_aum = Utils.castView(Utils.findRequiredView(view, R.id.llt_aum, "field 'llt_aum'"), R.id.llt_aum, "field 'llt_aum'", LinearLayout.class);
        companyInfoActivity.llt_fund_type = Utils.castView(Utils.findRequiredView(view, R.id.llt_fund_type, "field 'llt_fund_type'"), R.id.llt_fund_type, "field 'llt_fund_type'", LinearLayout.class);
        companyInfoActivity.llt_fund_intro = Utils.castView(Utils.findRequiredView(view, R.id.llt_fund_intro, "field 'llt_fund_intro'"), R.id.llt_fund_intro, "field 'llt_fund_intro'", LinearLayout.class);
        companyInfoActivity.llt_company_intro = Utils.castView(Utils.findRequiredView(view, R.id.llt_company_intro, "field 'llt_company_intro'"), R.id.llt_company_intro, "field 'llt_company_intro'", LinearLayout.class);
        companyInfoActivity.tv_company_name = Utils.castView(Utils.findRequiredView(view, R.id.tv_company_name, "field 'tv_company_name'"), R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        companyInfoActivity.tv_ticker = Utils.castView(Utils.findRequiredView(view, R.id.tv_ticker, "field 'tv_ticker'"), R.id.tv_ticker, "field 'tv_ticker'", TextView.class);
        companyInfoActivity.tv_industry = Utils.castView(Utils.findRequiredView(view, R.id.tv_industry, "field 'tv_industry'"), R.id.tv_industry, "field 'tv_industry'", TextView.class);
        companyInfoActivity.tv_website = Utils.castView(Utils.findRequiredView(view, R.id.tv_website, "field 'tv_website'"), R.id.tv_website, "field 'tv_website'", TextView.class);
        companyInfoActivity.tv_aum = Utils.castView(Utils.findRequiredView(view, R.id.tv_aum, "field 'tv_aum'"), R.id.tv_aum, "field 'tv_aum'", TextView.class);
        companyInfoActivity.tv_fund_type = Utils.castView(Utils.findRequiredView(view, R.id.tv_fund_type, "field 'tv_fund_type'"), R.id.tv_fund_type, "field 'tv_fund_type'", TextView.class);
        companyInfoActivity.tv_fund_intro = Utils.castView(Utils.findRequiredView(view, R.id.tv_fund_intro, "field 'tv_fund_intro'"), R.id.tv_fund_intro, "field 'tv_fund_intro'", TextView.class);
        companyInfoActivity.tv_company_intro = Utils.castView(Utils.findRequiredView(view, R.id.tv_company_intro, "field 'tv_company_intro'"), R.id.tv_company_intro, "field 'tv_company_intro'", TextView.class);
        // btn_right only gets its field here. Its visibility, text and click listener are set by
        // CompanyInfoActivity.initData.
        companyInfoActivity.btnRight = Utils.castView(Utils.findRequiredView(view, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInfoActivity companyInfoActivity = this.target;
        if (companyInfoActivity != null) {
            // target is cleared first, so a repeated call sees null and reaches the exception at
            // the end.
            this.target = null;
            // After this point every bound field in the activity reads null, so code touching
            // these views after unbind fails.
            companyInfoActivity.llt_ticker = null;
            companyInfoActivity.llt_industry = null;
            companyInfoActivity.llt_website = null;
            companyInfoActivity.llt_aum = null;
            companyInfoActivity.llt_fund_type = null;
            companyInfoActivity.llt_fund_intro = null;
            companyInfoActivity.llt_company_intro = null;
            companyInfoActivity.tv_company_name = null;
            companyInfoActivity.tv_ticker = null;
            companyInfoActivity.tv_industry = null;
            companyInfoActivity.tv_website = null;
            companyInfoActivity.tv_aum = null;
            companyInfoActivity.tv_fund_type = null;
            companyInfoActivity.tv_fund_intro = null;
            companyInfoActivity.tv_company_intro = null;
            companyInfoActivity.btnRight = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
