// Stand-in for Tencent TPNS push (not served): registration makes a device token on this machine,
// keeps it, and reports it to the callback and, as a FEEDBACK broadcast, to the app's receiver.
package com.tencent.android.tpush;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";

    public static void registerPush(final Context context, final XGIOperateCallback callback) {
        String token = XGPushConfig.prefs(context).getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            XGPushConfig.prefs(context).edit().putString("token", token).apply();
        }
        final String registered = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(registered, 0);
                }
                context.sendBroadcast(new Intent(ACTION_FEEDBACK).setPackage(context.getPackageName())
                        .putExtra("type", "register").putExtra("errorCode", 0).putExtra("token", registered));
            }
        });
    }

    public static void cancelAllNotifaction(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
