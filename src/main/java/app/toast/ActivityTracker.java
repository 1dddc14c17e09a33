/*
 * Registered as lifecycle callbacks, it tracks the last resumed activity by weak reference and
 * drops it when that activity is destroyed. show cancels any previous toast, then builds a stock
 * toast or one inflated from the style's layout.
 */
package app.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import app.toast.style.ToastLayoutStyle;

/**
 * Keeps the resumed activity so toasts show over it, and shows them in toastStyle, one at a time.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public ToastLayoutStyle toastStyle;
    public WeakReference<Activity> topActivity;
    public Toast toast;

    public void show(final CharSequence text) {
        // Toasts must be created on the main looper thread, so other callers repost the same text
        // there and return.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        Activity activity = topActivity != null ? topActivity.get() : null;
        // Falls back to the application context when no activity is tracked, it has been
        // collected, or it is finishing.
        Context context = activity != null && !activity.isFinishing() ? activity : AppContext.application;
        // Cancelling the previous toast makes a new message replace it rather than queue behind
        // it.
        if (toast != null) {
            toast.cancel();
        }
        ToastLayoutStyle style = toastStyle;
        if (style == null || style.layoutId == 0) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            View view = LayoutInflater.from(context).inflate(style.layoutId, null);
            // The message view is the root itself or @android:id/message.
            TextView message = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.message);
            // If the layout has neither kind of view, message is null and setText throws.
            message.setText(text);
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        // Position applies to both kinds of toast; with a null style the system default stays.
        if (style != null) {
            toast.setGravity(style.gravity, style.xOffset, style.yOffset);
        }
        toast.show();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one, so destroying a background
        // activity keeps the resumed one.
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
