/*
 * Limits how long a captcha page may take to load. When the countdown ends, the timer reads the
 * page-finished and error flags from the shared client. If neither is set, it logs a timeout,
 * destroys the WebView and shows error 3003 on it.
 */
package cn.zenbedex.captchalib.webview;

import android.os.CountDownTimer;
import android.webkit.WebView;

import cn.zenbedex.captchalib.crypto.DebugLog;
import cn.zenbedex.captchalib.config.StringDecoder;
import cn.zenbedex.captchalib.view.CaptchaHost;

public class CaptchaCountdownTimer extends CountDownTimer {
    public final CaptchaWebViewClient session;
    public final WebView webView;

    public CaptchaCountdownTimer(CaptchaWebViewClient client, long millisInFuture, long countDownInterval, WebView view) {
        super(millisInFuture, countDownInterval);
        this.session = client;
        this.webView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /** Reports a timeout when the page has neither finished loading nor failed. */
    @Override
    public void onFinish() {
        // Because both flags are checked, a load that completes or fails before the deadline
        // suppresses the timeout.
        if (!CaptchaWebViewClient.isPageFinished(this.session) && !CaptchaWebViewClient.isErrorOccurred(this.session)) {
            DebugLog.info(CaptchaWebViewClient.decodeBase64Xor(""));
            if (this.webView != null) {
                this.webView.destroy();
                ((CaptchaHost) this.webView).showError(3003, StringDecoder.getString(3003));
            }
        }
    }
}
