/*
 * Acts as the verification timeout: it closes the dialog with code 9004 and resets the verifier,
 * then reports the end and delivers the failure through the callback.
 */
package cn.zenbedex.captchalib;

import cn.zenbedex.captchalib.config.StringDecoder;
import cn.zenbedex.captchalib.report.EventReport;

/**
 * Fails the verification with code 9004 unless a callback was already
 * dispatched or the verifier is still pending.
 */
public class TimeoutRunnable implements Runnable {

    public final AbstractCaptchaVerifier captcha;

    public TimeoutRunnable(AbstractCaptchaVerifier captcha) {
        this.captcha = captcha;
    }

    @Override
    public void run() {
        if (!captcha.callbackDispatched && !captcha.pending) {
            captcha.closeDialog(9004);
            captcha.onPrepare();
            // Without a callback the dialog is still closed and the verifier reset, but no end
            // event is sent.
            if (captcha.callback != null) {
                captcha.reporter.addEvent(
                        EventReport.TYPE_END,
                        AbstractCaptchaVerifier.decodeHexXor("", 54),
                        false
                ).send();
                captcha.callback.onFailed(9004, StringDecoder.getString(9004));
            }
        }
    }
}
