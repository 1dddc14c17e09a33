// Stand-in for Tencent TPNS push (not served): keeps the push settings and the badge count in
// SharedPreferences.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tpns_config", Context.MODE_PRIVATE);
    }

    public static void enableDebug(Context context, boolean debug) {
        prefs(context).edit().putBoolean("debug", debug).apply();
    }

    public static void setMiPushAppId(Context context, String appId) {
        prefs(context).edit().putString("mipush_app_id", appId).apply();
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        prefs(context).edit().putString("mipush_app_key", appKey).apply();
    }

    public static void enableOtherPush(Context context, boolean enable) {
        prefs(context).edit().putBoolean("other_push", enable).apply();
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pull_up_other_app", enable).apply();
    }

    public static void resetBadgeNum(Context context) {
        prefs(context).edit().putInt("badge", 0).apply();
    }

    /** Adds delta to the badge count, which stays at 0 or more. */
    public static void changeHuaweiBadgeNum(Context context, int delta) {
        // Only the stored count changes here; the SDK also updates the launcher icon badge on
        // Huawei devices.
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt("badge", Math.max(0, prefs.getInt("badge", 0) + delta)).apply();
    }
}
