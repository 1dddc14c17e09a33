/*
 * Launch screen. It plays a Lottie animation and shows a slogan in the saved language. It then
 * waits for the service agreement and the permission request before loading dictionary data and
 * forwarding any deep link. initWindow closes a duplicate launcher splash early. In initData, if
 * RelayActivity.isResumed is set, the splash goes straight to MainActivity; otherwise it goes
 * through the agreement dialog or checkPermissions. Either permission callback leads to
 * loadSplashData only once. onRefresh, the RefreshDoneView callback, starts a 2.5 s timer that
 * opens MainActivity. Deep links become delayed LiveEventBus posts for other screens to consume.
 */
package com.mellevo.acecamp.ui;

import app.contract.RefreshDoneView;
import app.presenter.DictionaryCallback;
import app.presenter.SplashPresenter;
import app.storage.SpUtils;
import app.ui.listener2.PrivacyAgreeCallback;
import app.util.CommonHelper;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.ServiceAgreementDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.android.tpush.XGPushConfig;

import java.util.List;


import pub.devrel.easypermissions.EasyPermissions;

/**
 * 加载页
 */
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements RefreshDoneView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.splash_content)
    public TextView splash_content;

    /**
     * Looked up by hand in initView rather than bound by ButterKnife, so it stays null until
     * initView runs.
     */
    public LottieAnimationView lottieView;

    /**
     * Kept so onDestroy can cancel it; otherwise onFinish could still start MainActivity after
     * this activity is gone.
     */
    private CountDownTimer splashTimer;

    /**
     * If the user grants some permissions and denies others, EasyPermissions calls both callbacks.
     * This flag stops loadSplashData from running twice.
     */
    private boolean permissionResultHandled;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initWindow() {
        // If the app already has a task, finishing this launcher-started splash returns the user
        // to the screens already below it.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    handleDeepLink(mainIntent);
                    finish();
                }
            }
        }
    }

    @Override
    public void initView() {

        presenter = new SplashPresenter();
        presenter.view = this;

        lottieView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        lottieView.setAnimation("data.json");//设置动画文件地址
        lottieView.playAnimation();
        // A "save_language" value of 1 picks the English slogan at 15 sp. Any other value,
        // including the default of 2 when nothing is saved, picks the Chinese slogan at 18 sp.
        if (SpUtils.getDefault().sp.getInt("save_language", 2) == 1) {
            splash_content.setText("SampleApp For Your Capital Market Inspiration!");
            splash_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            splash_content.setText("您的资本市场灵感大本营！");
            splash_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    @Override
    public void onRefresh() {
        // The splash lasts 2500 ms in total. The 1000 ms ticks do nothing, and only onFinish acts.
        splashTimer = new CountDownTimer(2500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }.start();
    }

    @Override
    public void initData() {

        // The push badge count is reset every time the splash starts, even when it leaves early
        // below.
        XGPushConfig.resetBadgeNum(SplashActivity.this);

        // When RelayActivity.isResumed is true, the agreement, the permissions and the dictionary
        // request are all skipped.
        if (RelayActivity.isResumed){
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
            return;
        }

        // Without a stored "has_agree_service" true, the agreement dialog is shown. It cannot be
        // cancelled, so the splash continues only through PrivacyAgreeCallback.
        if (SpUtils.getDefault().sp.getBoolean("has_agree_service", false)) {
            checkPermissions();
        } else {
            ServiceAgreementDialog serviceAgreementDialog = new ServiceAgreementDialog();
            serviceAgreementDialog.setCancelable(false);
            serviceAgreementDialog.listener = new PrivacyAgreeCallback(this);
            serviceAgreementDialog.showDialog(SplashActivity.this, "ServiceAgreementDialog");
        }
    }

    public final void checkPermissions() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // The request is skipped only when all three permissions are already held.
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadSplashData();
        } else {
            // Request code 123 is not checked by the callbacks below; any result just continues
            // the splash.
            EasyPermissions.requestPermissions(this, getString(R.string.dialog_permission_need_storage), 123, perms);
        }
    }


    public final void loadSplashData() {
        // The dictionary request is subscribed to without waiting for it, and the deep link is
        // handled at once after it.
        CommonHelper.applyHeaders(presenter.api.getDictionary()).subscribe(new DictionaryCallback(presenter));

        handleDeepLink(getIntent());
    }


    /**
     * onPermissionsGranted and onPermissionsDenied go on to loadSplashData only once, whatever
     * requestCode or perms hold, so the splash goes on either way.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (!permissionResultHandled) {
            permissionResultHandled = true;
            loadSplashData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (!permissionResultHandled) {
            permissionResultHandled = true;
            loadSplashData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what calls onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers an onStop that arrives before initView has assigned lottieView.
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops a pending onFinish from opening MainActivity.
        if (splashTimer != null) {
            splashTimer.cancel();
            splashTimer = null;
        }
        super.onDestroy();
    }



    /**
     * Only ACTION_VIEW intents are acted on. The target address is read from the "openPage" query
     * parameter of the intent's data, which must therefore be non-null.
     */
    public final void handleDeepLink(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String linkTo = intent.getData().getQueryParameter("openPage");
            if (linkTo != null) {
                // The prefixes are tried in order and the first match wins. For example,
                // ".../viewpoint/detail?id=7" posts the whole link to "jump_url". A link that
                // matches no prefix is ignored. Every post is delayed 3500 ms, which is 1000 ms
                // longer than the 2500 ms splash timer.
                if (linkTo.startsWith("https://h5.sampleapp.example/idea")
                        || linkTo.startsWith("https://h5.sampleapp.example/vip_infos")
                        || linkTo.startsWith("https://h5.sampleapp.example/viewpoint/detail")
                        || linkTo.startsWith("https://h5.sampleapp.example/topic/detail")
                        || linkTo.startsWith("https://h5.sampleapp.example/viewpoint/preview")
                        || linkTo.startsWith("https://h5.sampleapp.example/tournament")) {
                    LiveEventBus.get("jump_url")
                            .postDelay(linkTo, 3500);
                } else if (linkTo.startsWith("https://h5.sampleapp.example/community")) {
                    // For community links the link itself is dropped; only tab index 5 is posted
                    // to "SET_MAIN_TAB".
                    LiveEventBus.get("SET_MAIN_TAB").postDelay(5, 3500);
                } else if (linkTo.startsWith("https://h5.sampleapp.example/eventDetail")) {
                    LiveEventBus.get("jump_event_detail")
                            .postDelay(linkTo, 3500);
                } else if (linkTo.startsWith("https://h5.sampleapp.example/article/detail")) {
                    LiveEventBus.get("jump_article_detail")
                            .postDelay(linkTo, 3500);
                }
            }
        }
    }
}
