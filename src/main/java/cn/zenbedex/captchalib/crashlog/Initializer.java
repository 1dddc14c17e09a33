/*
 * One-time setup that stores the application context, initialises device info, creates the log
 * folder, installs the crash handler, then starts uploading logs left from earlier runs. Each step
 * gets the application context rather than the caller's context.
 */
package cn.zenbedex.captchalib.crashlog;

import android.content.Context;

import cn.zenbedex.captchalib.device.DeviceInfo;

/**
 * 初始化入口
 * @hide
 */
public class Initializer {
    private static volatile boolean initialized;

    public static void init(Context context, String appId, String partnerCode, boolean primary) {
        if (!initialized) {
            Context appContext = context.getApplicationContext();

            ContextHolder.setAppContext(appContext);

            // 初始化设备信息
            DeviceInfo.init(appContext, appId, partnerCode);
            // 创建保存日志的文件夹
            cn.zenbedex.captchalib.crashlog2.LogFileUtil.createLogDir(appContext);
            // 安装崩溃处理器
            installCrashHandler();
            // 上传已有的日志
            LogUploader.uploadLogs(appContext, appId, primary);

            // The flag is set only after every step returns, so a call that throws midway leaves
            // it false and a later call runs setup again.
            initialized = true;
        }
    }

    private static void installCrashHandler() {
        // The existing default handler is wrapped rather than replaced, so it still runs after the
        // crash is logged.
        Thread.UncaughtExceptionHandler handler = Thread
                .getDefaultUncaughtExceptionHandler();

        Thread
                .setDefaultUncaughtExceptionHandler(new CrashHandler(handler));
    }
}
