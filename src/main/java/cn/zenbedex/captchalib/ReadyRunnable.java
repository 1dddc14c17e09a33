/*
 * Posted by CaptchaJsBridge.getSecret through DelayedTaskRunner; when run, it presents the
 * verifier's dialog.
 */
package cn.zenbedex.captchalib;

public class ReadyRunnable implements Runnable {
    public final CaptchaJsBridge bridge;

    public ReadyRunnable(CaptchaJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        AbstractCaptchaVerifier.presentDialog(bridge.captcha);
    }
}
