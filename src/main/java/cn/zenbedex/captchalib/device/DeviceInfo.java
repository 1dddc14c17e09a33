/*
 * Holds the app's identity in static fields that init fills from a Context plus a caller-supplied
 * app id and token. The getters and the status check read those fields afterwards, and before init
 * each of them returns an empty string. getSupportedAbis reads Build directly and does not depend
 * on init.
 */
package cn.zenbedex.captchalib.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

public class DeviceInfo {
    private static String token = "";
    private static String packageName = "";
    // App版本名
    private static String versionName = "";
    // 匹配时状态码
    private static final int STATUS_MATCH = 1;
    // 不匹配时状态码
    private static final int STATUS_MISMATCH = 2;
    private static String appId = "";

    /**
     * If the package lookup fails, versionName keeps its earlier value and the other fields are
     * still set.
     */
    public static void init(Context ctx, String appId, String token) {
        DeviceInfo.token = token;
        DeviceInfo.appId = appId;
        packageName = ctx.getPackageName();
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * The app id is valid only when it is non-empty and exactly equals the running package name;
     * getStatusCode turns this into 1 or 2.
     */
    public static boolean isAppIdValid() {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        return appId.equals(packageName);
    }
    public static int getStatusCode() {
        if (isAppIdValid()) {
            return STATUS_MATCH;
        } else {
            return STATUS_MISMATCH;
        }
    }
    public static String getVersionName() {
        return versionName;
    }



    public static String getToken() {
        return token;
    }

    public static String getAppId() {
        return appId;
    }
    public static String getPackageName() {
        return packageName;
    }

    public static String getSupportedAbis() {
        // Arrays.toString yields a bracketed, comma-separated list such as "[arm64-v8a,
        // armeabi-v7a]".
        String supportedAbis = Arrays.toString(Build.SUPPORTED_ABIS);
        return supportedAbis;
    }
}
