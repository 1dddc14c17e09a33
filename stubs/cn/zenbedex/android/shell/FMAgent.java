package cn.zenbedex.android.shell;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import cn.zenbedex.android.shell.inter.FMCallback;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the device-fingerprint SDK and its service, which can't be had here. Each start
 * answers, later on the main thread, with a black box made on this machine: the environment, the
 * app's package, the device model and a random id, Base64-encoded. It collects no package list.
 */
public class FMAgent {

    public static final String ENV_PRODUCTION = "production";

    public static final String OPTION_INSTALLPACKAGES_ENABLE = "installPackagesEnable";

    public static void initWithCallback(Context context, String env, Map<String, Object> options, final FMCallback callback) {
        String facts = env + "|" + context.getPackageName() + "|" + Build.MODEL + "|" + UUID.randomUUID();
        final String blackBox = Base64.encodeToString(facts.getBytes(), Base64.NO_WRAP);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onEvent(blackBox);
            }
        });
    }
}
