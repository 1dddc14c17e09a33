/*
 * Shows the app version on the about screen. getLayoutId supplies the layout. initView binds the
 * version text and sets the header's back action and title. initData needs tv_version to have been
 * bound in initView.
 */
package com.mellevo.acecamp.ui;

import android.widget.TextView;

import app.base.BasePresenter;
import app.base.BaseView;
import app.ui.listener2.AboutUsCloseListener;
import app.util.CommonHelper;
import app.util3.AppUtils;

import com.mellevo.acecamp.R;
import com.mellevo.common.base.BaseMvpActivity;

/**
 * About us: the app's name and version.
 */
public class AboutUsActivity extends BaseMvpActivity<BasePresenter> implements BaseView {

    public TextView tv_version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        tv_version = findViewById(R.id.tv_version);
        setHeaderLeftClickListener(new AboutUsCloseListener(this));
        setHeaderTitle(getString(R.string.label_about_us));
    }

    @Override
    public void initData() {
        // The prefix V is joined with the version name, so a version name of 2.0 shows as V2.0.
        tv_version.setText(CommonHelper.newBuilderWith("V").append(AppUtils.getVersionName()).toString());
    }
}
