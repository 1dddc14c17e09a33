/*
 * Application entry point that configures global libraries and the shared HTTP headers before any
 * screen uses them. A static block registers the default pull-to-refresh header and footer for
 * every SmartRefreshLayout. onCreate then sets up the video player, the logger, the app-wide
 * context holders, account settings and the event bus. Push registration and the custom User-Agent
 * header happen only when the stored has_agree_service flag is true. The language, time-zone and
 * saved push-token headers are written on every start.
 */
package com.mellevo.acecamp;

import app.base.BaseApplication;
import app.util.Logger;
import app.net.ApiClient;
import app.storage.SpUtils;
import app.storage.account.AccountSettings;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util2.DateUtils;
import app.util3.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import me.jessyan.autosize.AutoSizeConfig;

import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class AceCampApplication extends BaseApplication {


    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }


    /**
     * Starts at 2 but is replaced in onCreate by the language stored in AccountSettings; the value
     * 1 selects English headers.
     */
    public int languageType=2;

    @Override
    public void onCreate() {
        super.onCreate();
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .build());
        // Logging is switched off here; tagIsEmpty is computed from the same literal as the tag,
        // so it is false.
        Logger.enabled = false;
        Logger.tag = "AceCamp---";
        Logger.tagIsEmpty = TextUtils.isEmpty("AceCamp---");
        AppHelper.appContext = getApplicationContext();
        AppHelper.appResources = getApplicationContext().getResources();
        // Double-checked creation of the AccountSettings singleton: the outer check skips the lock
        // once it exists, and the inner check stops a second instance if two threads pass the
        // outer check together.
        if (AccountSettings.instance == null) {
            synchronized (AccountSettings.class) {
                if (AccountSettings.instance == null) {
                    AccountSettings.instance = new AccountSettings(this);
                }
            }
        }
        LiveEventBus.config().autoClear(true);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // The consent flag defaults to false, so on a device with no stored answer the push setup
        // and User-Agent header below are skipped.
        boolean aBoolean = SpUtils.getDefault().sp.getBoolean("has_agree_service", false);
        if (aBoolean){
            XGPushConfig.enableDebug(this, false);
            XGPushConfig.setMiPushAppId(this, "YOUR_MIPUSH_APP_ID");
            XGPushConfig.setMiPushAppKey(this, "YOUR_MIPUSH_APP_KEY");
            XGPushConfig.enableOtherPush(this, true);
            XGPushManager.registerPush(this, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    // A successful registration puts its token into the Tpns-Token header. The end
                    // of onCreate also writes that header from the saved PUSH_TOKEN preference, so
                    // requests carry whichever value was written last.
                    Logger.log(CommonHelper.newBuilderWith("推送注册成功-Token---").append(data.toString()).toString());
                    ApiClient.getInstance().headers.put("Tpns-Token", data.toString());
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    Logger.log("推送注册失败---错误信息--" + msg);
                }
            });
            XGPushConfig.enablePullUpOtherApp(this, false);

            // Builds a value of the form AceCamp/name(code) agent NetType/type
            // Resolution/height_width. For example, version 1.2.0 with code 12 on a 2340 by 1080
            // screen ends in (12) ... Resolution/2340_1080.
            StringBuilder builder = CommonHelper.newBuilderWith("AceCamp/").append(AppUtils.getVersionName()).append("(")
                    .append(AppUtils.getVersionCode()).append(") ").append(System.getProperty("http.agent"))
                    .append(" NetType/").append(AppHelper.getNetworkType(this)).append(" Resolution/");
            // The screen height is cached on first use
            int screenHeight = AppHelper.screenHeight;
            // A zero or negative cached height counts as unset, so it is read from the display
            // metrics and stored back for other readers.
            if (screenHeight <= 0) {
                screenHeight = getResources().getDisplayMetrics().heightPixels;
                AppHelper.screenHeight = screenHeight;
            }
            String userAgent = builder.append(screenHeight).append("_").append(AppHelper.getScreenWidth(this)).toString();
            ApiClient.getInstance().headers.put("User-Agent", userAgent);
        }

        languageType = AccountSettings.getInstance().getLanguage();
        Logger.logWithLevel(2, "languageType---", languageType);
        // Only 1 maps to "en"; the default 2 and any other value send "zh".
        ApiClient.getInstance().headers.put("Accept-Language", languageType==1?"en":"zh");
        ApiClient.getInstance().headers.put("X-Time-Zone", DateUtils.getTimeZoneSuffix());
        // When no token has been saved, an empty string is sent rather than leaving the header
        // out.
        ApiClient.getInstance().headers.put("Tpns-Token", SpUtils.getDefault().sp.getString("PUSH_TOKEN",""));
    }
}
