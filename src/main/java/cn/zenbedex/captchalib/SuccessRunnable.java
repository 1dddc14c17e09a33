/*
 * Completes a successful verification by dismissing the dialog and resetting the verifier, then
 * handing the token to the caller's onSuccess.
 */
package cn.zenbedex.captchalib;

public class SuccessRunnable implements Runnable {
    public final CaptchaJsBridge bridge;
    public final String token;

    public SuccessRunnable(CaptchaJsBridge bridge, String token) {
        this.bridge = bridge;
        this.token = token;
    }

    @Override
    public void run() {
        AbstractCaptchaVerifier.dismissDialog(bridge.captcha);
        bridge.captcha.onReset();
        // Skipped when no callback is set or a result was already delivered.
        if (bridge.captcha.callback != null && !bridge.captcha.callbackDispatched) {
            bridge.captcha.callbackDispatched = true;
            bridge.captcha.callback.onSuccess(token);
        }
    }
}
