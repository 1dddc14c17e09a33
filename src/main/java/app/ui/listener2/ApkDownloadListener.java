/*
 * A shared singleton callback that ignores the chosen index and always opens one fixed download
 * link through AppUtils.openLink.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import app.util3.AppUtils;

public final class ApkDownloadListener implements IntCallback {
    public static final ApkDownloadListener INSTANCE = new ApkDownloadListener();

    @Override
    public final void onResult(int index) {
        AppUtils.openLink("https://downloads.example/system/app/client.apk");
    }
}
