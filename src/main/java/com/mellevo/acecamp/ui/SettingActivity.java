/*
 * Settings screen. It shows the cache size, the app version, an update badge and a logout button,
 * and it sends seven click targets through onViewClicked. initView creates the presenter, sets the
 * header, and subscribes to the eventRecreateMain event for the lifetime of this activity.
 * initData fills the labels and starts the version request; showVersion is the VersionUpdateView
 * callback that decides on the update badge. Clearing the cache and logging out each go through a
 * confirmation dialog whose listener calls back into this activity. onLoggedOut ends the session
 * and hands over to the login screen.
 */
package com.mellevo.acecamp.ui;

import app.base.ActivityStack;
import app.constant.AppConstants;
import app.contract.VersionUpdateView;
import app.presenter.VersionCallback;
import app.presenter.VersionPresenter;
import app.ui.listener2.ClearCacheListener;
import app.ui.listener2.LogoutListener;
import app.ui.listener2.SettingCloseListener;
import app.ui.listener2.SettingLogoutVisibilityObserver;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.VersionInfo;
import com.mellevo.acecamp.widget.ClearCacheDialog;
import com.mellevo.acecamp.widget.LogoutDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.android.tpush.XGPushManager;

/**
 * 设置
 */
public class SettingActivity extends BaseMvpActivity<VersionPresenter> implements VersionUpdateView {


    @BindView(R.id.tv_clear_cache)
    public TextView tvClearCache;
    @BindView(R.id.tv_can_update)
    public TextView tvCanUpdate;
    @BindView(R.id.tv_about_us)
    public TextView tvAboutUs;
    @BindView(R.id.btn_logout)
    public Button btnLogout;



    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {

        presenter = new VersionPresenter();
        presenter.view = this;

        setHeaderLeftClickListener(new SettingCloseListener(this));

        setHeaderTitle(getString(R.string.setting_common));

        // Passing this activity as lifecycle owner ties the observer to this screen's lifecycle in
        // LiveEventBus.
        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new SettingLogoutVisibilityObserver(this));
    }

    @Override
    public void initData() {

        // A failure while measuring the cache is only printed, so the rest of initData still runs
        // and the label keeps its layout text.
        try {
            tvClearCache.setText(AppUtils.getFormattedCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label is the version name with a "V" prefix.
        tvAboutUs.setText(CommonHelper.newBuilderWith("V").append(AppUtils.getVersionName()).toString());

        // The badge starts hidden and is shown only by showVersion.
        tvCanUpdate.setVisibility(View.GONE);

        //检查更新
        CommonHelper.applyHeaders(presenter.api.getVersionInfo()).subscribe(new VersionCallback(presenter));

        // The logout button is visible only for a logged-in user.
        if (!AppUtils.isLoggedIn()) {
            btnLogout.setVisibility(View.GONE);
        } else {
            btnLogout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showVersion(VersionInfo info) {
        if (info != null) {
            // A latest build version below 1 is treated as no data, so the badge stays as initData
            // left it.
            if (info.getLatest_build_version() < 1) {
                return;
            }
            // The server build number is compared with the installed version code. For example, 42
            // against an installed 40 shows the badge, and 40 against 40 hides it.
            if (info.getLatest_build_version() > AppUtils.getVersionCode()) {
                tvCanUpdate.setVisibility(View.VISIBLE);
            } else {
                tvCanUpdate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoggedOut() {
        // The session is ended, pending push notifications are removed and a toast is shown. Then
        // the login screen is started before finishAll closes the activities tracked by
        // ActivityStack.
        getApp().logout();
        XGPushManager.cancelAllNotifaction(this);
        AppHelper.showToast(getString(R.string.common_logout_success));
        startActivity(new Intent(this, LoginActivity.class));
        ActivityStack.getInstance().finishAll();
    }

    @OnClick({R.id.tv_clear_cache, R.id.tv_account_security, R.id.llt_about_us, R.id.tv_privacy_policy, R.id.tv_service_agreement,
            R.id.btn_logout, R.id.tv_language})
    public void onViewClicked(View view) {
        // Each id handled here must also appear in the @OnClick list and in the view binding, or
        // its clicks never arrive.
        switch (view.getId()) {
            case R.id.tv_clear_cache:
                ClearCacheDialog clearCacheDialog = new ClearCacheDialog();
                clearCacheDialog.listener = new ClearCacheListener(this);
                clearCacheDialog.showDialog(SettingActivity.this, "CommonDialog");
                break;
            case R.id.llt_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_language:
                startActivity(new Intent(this, LanguageActivity.class));
                break;
            case R.id.btn_logout:
                LogoutDialog logoutDialog = new LogoutDialog();
                logoutDialog.listener = new LogoutListener(this);
                logoutDialog.showDialog(SettingActivity.this, "CommonDialog");
                break;
            case R.id.tv_account_security:
                // Account security needs a session; without one the user is sent to login instead.
                if (AppUtils.isLoggedIn()) {
                    startActivity(new Intent(this, AccountSafeActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_service_agreement:
                // The web pages open in WebActivity, which is given the page address in the "url"
                // extra and its heading in the "title" extra.
                startActivity(new Intent()
                        .putExtra("url", "https://terms.sampleapp.example/agreement/index.html")
                        .putExtra("title", getResources().getString(R.string.setting_service_agreement))
                        .setClass(SettingActivity.this, WebActivity.class));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent()
                        .putExtra("url", "https://terms.sampleapp.example/privacy/20210726/index.html")
                        .putExtra("title", getResources().getString(R.string.setting_privacy_policy))
                        .setClass(SettingActivity.this, WebActivity.class));
                break;
            // Ids without a case are ignored.
            default:

        }
    }
}
