/*
 * Runs the failure path for an error reported through CaptchaJsBridge.onError. It resets the
 * verifier, dismisses the dialog and closes it with the code, sends an end event, and then
 * notifies the caller.
 */
package cn.zenbedex.captchalib;

import cn.zenbedex.captchalib.report.EventReport;

public class FailureRunnable implements Runnable {
    public final CaptchaJsBridge bridge;
    public final int errorCode;
    public final String message;

    public FailureRunnable(CaptchaJsBridge bridge, int errorCode, String message) {
        this.bridge = bridge;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        bridge.captcha.onPrepare();
        AbstractCaptchaVerifier.dismissDialog(bridge.captcha);
        bridge.captcha.closeDialog(errorCode);

        // Codes 2114 and 1001 are reported with the flag true and their own decoded prefix; all
        // other codes use false.
        if (errorCode == 2114 || errorCode == 1001) {
            bridge.captcha.reporter.addEvent(EventReport.TYPE_END,
                    AbstractCaptchaVerifier.decodeHexXor("", 89) + errorCode, true).send();
        } else {
            bridge.captcha.reporter.addEvent(EventReport.TYPE_END,
                    AbstractCaptchaVerifier.decodeBase64Xor("") + errorCode, false).send();
        }
        // callbackDispatched is also checked by SuccessRunnable and TimeoutRunnable, and setting
        // it here limits the caller's result callback to one delivery.
        if (bridge.captcha.callback != null && !bridge.captcha.callbackDispatched) {
            bridge.captcha.callbackDispatched = true;
            bridge.captcha.callback.onFailed(errorCode, message);
        }
    }
}
