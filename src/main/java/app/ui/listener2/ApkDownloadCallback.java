/*
 * Shared stateless callback that opens the app's APK download address whatever int result it
 * receives; INSTANCE is the one object to reuse.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import app.util3.AppUtils;


public final class ApkDownloadCallback implements IntCallback {
    public static final ApkDownloadCallback INSTANCE = new ApkDownloadCallback();

    @Override
    public final void onResult(int result) {
        AppUtils.openLink("https://static.sampleapp.example/system/app/SampleApp.apk");
    }
}
