package cn.zenbedex.captchalib.view;

import android.content.Context;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

/**
 * Web view that shows the captcha page and passes its events on to the dialog's callback.
 */
public class CaptchaHost extends WebView {

    private final CaptchaDialog.Callback callback;

    public CaptchaHost(Context context, CaptchaDialog.Callback callback) {
        super(context);
        this.callback = callback;
    }

    public void showError(int errorCode, String message) {
        onError(errorCode, message);
    }

    public void onError(int errorCode, String message) {
        callback.onError(errorCode, message);
    }

    public void onPageLoaded(long loadTime) {
        callback.reportTime(loadTime);
    }

    /** Touch records of the page; the page keeps none of its own here. */
    public List<String> getRecords() {
        return Collections.emptyList();
    }
}
