/*
 * Base screen for the app's activities: it picks the UI locale before the context attaches,
 * registers each instance in ActivityStack's shared stack, and lays content out under a
 * transparent status bar. onCreate then drives subclass setup in a fixed order: initWindow,
 * setContentView with getLayoutId, ButterKnife binding, initHeader, initView and initData. Each
 * hook can therefore rely on everything set up before it. An optional header bar, found by
 * resource id, is padded below the status bar and exposed through small setters that silently skip
 * missing views. The class also gives access to the application's RtcManager clients and the float
 * window.
 */
package com.mellevo.common.base;

import app.base.ShowFloatWindowListener;
import app.base.ActivityStack;
import app.base.BaseApplication;
import app.base.EmptyClickListener;
import app.rtc.RtcManager;
import app.storage.SpUtils;
import app.storage.account.AccountSettings;
import app.ui.statusbar.StatusBarUtils;
import app.util2.AppHelper;
import app.util.Logger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.CustomDialog;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.permission.PermissionUtils;

import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;

import java.util.Locale;
import java.util.Objects;
import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /**
     * Holds this same activity, assigned at the start of onCreate; it is null before then.
     */
    public Context activity;

    /**
     * Created in onCreate by the ButterKnife binding and released in onDestroy.
     */
    public Unbinder unbinder;

    /**
     * Filled by initHeader only when the layout contains ll_header_content; otherwise all four
     * fields stay null and the header setters change nothing.
     */
    public LinearLayout headerContent;
    public ImageView headerLeftImage;
    public TextView headerTitle;
    public ImageView headerImage;

    /**
     * Never created in this class; onDestroy cancels it if a subclass showed it.
     */
    public CustomDialog loadingDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        // From API 24 the chosen locale is applied to a new configuration context. Below API 24,
        // the resources of the AccountSettings context are forced to English in place, and newBase
        // is passed on unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //设置当前配置
            Configuration config = newBase.getResources().getConfiguration();
            AccountSettings settings = AccountSettings.getInstance();
            // For save_language, 0 follows the system locale, 1 is English, 2 is Simplified
            // Chinese and 3 is Traditional Chinese; any other value leaves locale null.
            int language = SpUtils.getDefault().sp.getInt("save_language", 0);
            Locale locale = null;
            if (language == 0) {
                Locale systemLocale = settings.getSystemLocale();
                // Matches need equal language and country. en_US is not equal to Locale.ENGLISH,
                // whose country is empty, so it falls to the language test below and ends as
                // Simplified Chinese.
                if (systemLocale.equals(Locale.ENGLISH)) {
                    locale = Locale.ENGLISH;
                } else if (systemLocale.equals(Locale.TRADITIONAL_CHINESE)) {
                    locale = Locale.TRADITIONAL_CHINESE;
                } else if (!TextUtils.equals(systemLocale.getLanguage(), Locale.CHINA.getLanguage())) {
                    locale = Locale.SIMPLIFIED_CHINESE;
                } else if (TextUtils.equals(systemLocale.getCountry(), Locale.CHINA.getCountry())) {
                    locale = Locale.SIMPLIFIED_CHINESE;
                }
            } else if (language == 1) {
                locale = Locale.ENGLISH;
            } else if (language == 2) {
                locale = Locale.SIMPLIFIED_CHINESE;
            } else if (language == 3) {
                locale = Locale.TRADITIONAL_CHINESE;
            }
            // Reached for unknown saved values and for Chinese system locales outside CN and TW.
            // For zh_HK no branch above sets a locale, so the system locale is handed to
            // updateLocale and the screen still uses Simplified Chinese.
            if (locale == null) {
                // no match for the saved setting or the system locale
                Logger.log(5, "MultiLanguageUtil", "getLanguageLocale" + language + language);
                settings.updateLocale(settings.getSystemLocale());
                locale = Locale.SIMPLIFIED_CHINESE;
            }
            config.setLocale(locale);
            // The activity is attached to this new context, so its resources resolve strings for
            // the chosen locale.
            newBase = newBase.createConfigurationContext(config);
        } else {
            AccountSettings settings = AccountSettings.getInstance();
            Configuration config = settings.context.getResources().getConfiguration();
            config.setLocale(Locale.ENGLISH);
            Resources resources = settings.context.getResources();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        super.attachBaseContext(newBase);
    }

    /**
     * The cast throws ClassCastException if the application class is not a BaseApplication.
     */
    public BaseApplication getApp() {
        return ((BaseApplication) getApplication());
    }

    /**
     * Layout resource passed to setContentView during onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Called in onCreate after the system UI flags are set and before setContentView.
     */
    public abstract void initWindow();

    /**
     * Called after views are bound and the header fields are looked up.
     */
    public abstract void initView();

    /**
     * Called last in onCreate, after initView.
     */
    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Objects.requireNonNull(ActivityStack.getInstance());
        // The shared stack is created on first use; every created activity is pushed onto it, and
        // onDestroy removes it again.
        if (ActivityStack.activityStack == null) {
            ActivityStack.activityStack = new Stack<>();
        }
        ActivityStack.activityStack.add(this);

        // Must precede setContentView below, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        // The content is normally still empty at this point, so this only acts when a child view
        // was already attached.
        if (mContentView.getChildCount() > 0) {
            ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(false);
            }
        }

        Window window = getWindow();
        // The layout extends under the status bar, which is made transparent below; initHeader
        // offsets the header by the status bar height to make up for this.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        initWindow();
        setContentView(getLayoutId());
        // Bound to the decor view after setContentView so that the annotated views exist; the
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, window.getDecorView());
        initHeader();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // unbinder is assigned in onCreate, so this expects onCreate to have completed.
        unbinder.unbind();
        Objects.requireNonNull(ActivityStack.getInstance());
        ActivityStack.activityStack.remove(this);
        super.onDestroy();
        // A loading dialog that is still showing is cancelled so it does not stay attached to the
        // destroyed activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    private void initHeader() {
        headerContent = findViewById(R.id.ll_header_content);
        if (!AppHelper.isNull(headerContent)) {
            headerLeftImage = findViewById(R.id.iv_header_left);
            headerTitle = findViewById(R.id.tv_header_title);
            headerImage = findViewById(R.id.iv_header_img);
            // Top padding adds the status bar height to dp_8 so the header clears the status bar
            // that the content is drawn under; the other sides use dp_7.
            headerContent.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.dp_7),
                    StatusBarUtils.getStatusBarHeight(getBaseContext()) +
                            getResources().getDimensionPixelSize(R.dimen.dp_8),
                    getResources().getDimensionPixelSize(R.dimen.dp_7),
                    getResources().getDimensionPixelSize(R.dimen.dp_7)
            );
        }

    }

    /**
     * Setting the alpha also forces the header visible; nothing happens when there is no header.
     */
    public void setHeaderAlpha(float alpha) {
        if (!AppHelper.isNull(headerContent)) {
            headerContent.setVisibility(View.VISIBLE);
            headerContent.setAlpha(alpha);
        }
    }

    /**
     * The header is shown even when the title view is missing and the text cannot be set.
     */
    public void setHeaderTitle(String title) {
        if (!AppHelper.isNull(headerContent)) {
            headerContent.setVisibility(View.VISIBLE);
        }
        if (AppHelper.isNull(headerTitle)) {
            return;
        }
        headerTitle.setText(title);
    }

    public void setHeaderLeftClickListener(View.OnClickListener listener) {
        if (!AppHelper.isNull(headerContent)) {
            headerContent.setVisibility(View.VISIBLE);
        }
        if (AppHelper.isNull(headerLeftImage)) {
            return;
        }
        // The back image is made visible before its listener is attached, in case the layout hides
        // it.
        if (headerLeftImage.getVisibility() != View.VISIBLE) {
            headerLeftImage.setVisibility(View.VISIBLE);
        }
        headerLeftImage.setOnClickListener(listener);
    }

    /**
     * The header itself is still made visible first; only the right image is hidden.
     */
    public void hideHeaderRightImage() {
        if (!AppHelper.isNull(headerContent)) {
            headerContent.setVisibility(View.VISIBLE);
        }
        if (AppHelper.isNull(headerImage)) {
            return;
        }
        if (headerImage.getVisibility() != View.GONE) {
            headerImage.setVisibility(View.GONE);
        }
    }

    /**
     * This returns null when the application has no RtcManager, so callers must check the
     * result.
     */
    public RtcEngine getRtcEngine() {
        RtcManager manager = getApp().rtcManager;
        return manager != null ? manager.rtcEngine : null;
    }

    /**
     * Returns null when the application has no RtcManager, as getRtcEngine does.
     */
    public RtmClient getRtmClient() {
        RtcManager manager = getApp().rtcManager;
        return manager != null ? manager.rtmClient : null;
    }

    /**
     * The float window opens only when none is shown.
     * Without overlay permission, a dialog asks the user first, and its positive button passes the
     * same channel to ShowFloatWindowListener.
     */
    public void showFloatWindow(String channel) {
        if (!EasyFloat.isShow()) {
            if (PermissionUtils.checkPermission(this)) {
                // With overlay permission, the application opens the window for the channel
                // directly.
                getApp().showFloatWindow(channel);
            } else {
                new AlertDialog.Builder(this)
                        .setMessage("使用浮窗功能，需要您授权悬浮窗权限。")
                        .setPositiveButton("去开启",
                                new ShowFloatWindowListener(this, channel))
                        .setNegativeButton("取消", EmptyClickListener.INSTANCE)
                        .show();
            }
        }
    }

}
