/*
 * Keeps one process-wide Context: the first non-null value stored stays, and later calls leave it
 * unchanged.
 */
package cn.zenbedex.captchalib.crashlog;

import android.content.Context;

/**
 * 用于保存全局上下文
 * @hide
 */

public class ContextHolder {
    private static Context appContext;

    public static void setAppContext(Context context) {
        if (appContext == null) {
            appContext = context;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
