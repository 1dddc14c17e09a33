package cn.zenbedex.captchalib.crypto;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the library's tasks on the main thread, now or later, or on a thread of their own.
 */
public class DelayedTaskRunner {

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void runOnMainThread(Runnable task) {
        post(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static void runInBackground(Runnable task) {
        (new Thread(task)).start();
    }
}
