/*
 * Dialog answer that opens the system settings details page for this app; the int result is never
 * read, so every answer leads to the same page.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ui.callback.IntCallback;

/**
 * The "turn on notifications" answer: opens this app's system settings page.
 */
public final class NotifyListener implements IntCallback {
    public final Activity activity;

    public NotifyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        // The "package" scheme uri built from the app's own package name tells the settings screen
        // which app to show.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
