/*
 * Decides whether a caught Throwable should be kept on disk and, if so, writes its full stack
 * trace into a new timestamped file in the log directory that LogFileUtil manages. handleException
 * is the only public entry point. It first asks shouldReport, which passes when DeviceInfo reports
 * a valid app id, or else when the throwable's message or any stack frame's text contains that id.
 * It then calls saveCrashLog, which makes sure the directory exists before it creates the file and
 * writes the trace into it.
 */
package cn.zenbedex.captchalib.crashlog2;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.captchalib.crashlog.ContextHolder;
import cn.zenbedex.captchalib.device.DeviceInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashHandler {
    /**
     * 该异常是否需要保存
     *
     * @param e 异常
     * @return 是否需要保存
     */
    private boolean shouldReport(Throwable e) {
        // The check short-circuits: while the app id is valid, the message and stack frames are
        // never scanned.
        return isLogEnabled() || isFromLibrary(e);
    }

    /**
     * 保存异常到错误日志中
     *
     * @param e 异常
     */
    private void saveCrashLog(Throwable e) {
        Context context = ContextHolder.getAppContext();
        // This must run before createLogFile, because createLogFile only creates the file and not
        // its parent directory.
        LogFileUtil.createLogDir(context);

        try {
            File logFile = LogFileUtil.createLogFile(context, DeviceInfo.getAppId());
            writeStackTrace(e, logFile);
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        }
    }

    /**
     * 该异常是否来自本工程
     *
     * @param e 异常
     * @return 是否来自本工程
     */
    private boolean isFromLibrary(Throwable e) {
        String exMsg = e.getMessage();
        String identifier = DeviceInfo.getAppId();

        // A null or empty message skips straight to the frame scan. Each frame is matched on its
        // toString form, which holds the class, method and source location.
        if (!TextUtils.isEmpty(exMsg) && exMsg.contains(identifier)) {
            return true;
        }

        StackTraceElement[] elements = e.getStackTrace();
        for (int i = 0; i < elements.length; i++) {
            StackTraceElement element = elements[i];
            if (element == null) {
                continue;
            }

            String elementString = element.toString();
            if (elementString.contains(identifier)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 处理该异常，保存至错误日志中
     *
     * @param e 异常
     */
    public void handleException(Throwable e) {
        if (shouldReport(e)) {
            saveCrashLog(e);
        }
    }

    /**
     * 是否开启了错误日志
     *
     * @return 是否开启了错误日志
     */
    private boolean isLogEnabled() {
        return DeviceInfo.isAppIdValid();
    }

    /**
     * 输出异常堆栈至日志文件中
     *
     * @param e 异常
     * @param file 日志文件
     */
    private void writeStackTrace(Throwable e, File file) throws IOException {
        // A FileWriter opened without append mode replaces any earlier content. Closing pw also
        // closes bw and fw.
        FileWriter fw = new FileWriter(file);
        BufferedWriter bw = new BufferedWriter(fw);
        PrintWriter pw = new PrintWriter(bw);
        e.printStackTrace(pw);
        pw.flush();
        pw.close();
    }
}
