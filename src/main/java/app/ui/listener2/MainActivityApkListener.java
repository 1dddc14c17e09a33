/*
 * Callback that ignores the index it gets and opens a fixed download address for the app package
 * through AppUtils.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;
import app.util3.AppUtils;

public final class MainActivityApkListener implements IntCallback {
    public static final MainActivityApkListener INSTANCE = new MainActivityApkListener();

    @Override
    public final void onResult(int result) {
        AppUtils.openLink("https://static.portal.example/system/app/Portal.apk");
    }
}
