/*
 * Acts on the privacy-consent answer on SplashActivity. Answer 2 sets up push, the request
 * User-Agent and the stored consent flag, then continues to permission checks. Any other answer
 * finishes the splash screen.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.SplashActivity;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.Objects;

import app.ui.callback.IntCallback;
import app.storage.kv.KvCache;
import app.net.ApiClient;
import app.storage.SpUtils;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;

public final class PrivacyAgreeCallback implements IntCallback {
    public final SplashActivity activity;

    @Override
    public final void onResult(int which) {
        Objects.requireNonNull(activity);
        if (which == 2) {
            // Push is configured before registerPush so the settings are in place when
            // registration starts. PushRegisterCallback receives the outcome.
            XGPushConfig.enableDebug(activity, false);
            XGPushConfig.setMiPushAppId(activity, "YOUR_MIPUSH_APP_ID");
            XGPushConfig.setMiPushAppKey(activity, "YOUR_MIPUSH_APP_KEY");
            XGPushConfig.enableOtherPush(activity, true);
            XGPushManager.registerPush(activity, new PushRegisterCallback(activity));
            XGPushConfig.enablePullUpOtherApp(activity, false);
            // Builds "SampleApp/name(code) agent NetType/type Resolution/height_width". Screen
            // height is read once and cached in AppHelper.appFlag, so later calls with appFlag
            // above 0 reuse it.
            String headers = CommonHelper.newBuilderWith("SampleApp/").append(AppUtils.getVersionName()).append("(").append(AppUtils.getVersionCode()).append(") ").append(System.getProperty("http.agent")).append(" NetType/").append(AppHelper.getNetworkType(activity)).append(" Resolution/").append(AppHelper.appFlag > 0 ? AppHelper.appFlag : (AppHelper.appFlag = activity.getResources().getDisplayMetrics().heightPixels)).append("_").append(AppHelper.getScreenWidth(activity)).toString();
            ApiClient.getInstance().headers.put("User-Agent", headers);
            // Consent is saved as has_agree_service before checkPermissions runs.
            KvCache.Editor editor = SpUtils.getDefault().sp.editor;
            editor.putBoolean("has_agree_service", true);
            editor.apply();
            activity.checkPermissions();
            return;
        }
        activity.finish();
    }

    public PrivacyAgreeCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
