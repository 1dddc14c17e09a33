package app.toast;

import android.app.Application;

import app.toast.style.ToastLayoutStyle;

/**
 * The app's toast helper. init is called once from the Application; show puts the text in the
 * current style over the activity in front.
 */
public final class AppContext {
    public static Application application;
    public static ActivityTracker toastStrategy;
    public static ToastLayoutStyle toastStyle;

    public static void init(Application app) {
        application = app;
        // Lifecycle callbacks are registered only once.
        if (toastStrategy == null) {
            toastStrategy = new ActivityTracker();
            app.registerActivityLifecycleCallbacks(toastStrategy);
        }
        if (toastStyle == null) {
            toastStyle = new ToastLayoutStyle(0, null);
        }
        toastStrategy.toastStyle = toastStyle;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        toastStyle.gravity = gravity;
        toastStyle.xOffset = xOffset;
        toastStyle.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        toastStrategy.show(text);
    }
}
