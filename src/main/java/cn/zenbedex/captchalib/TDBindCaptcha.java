package cn.zenbedex.captchalib;

import android.app.Activity;

import cn.zenbedex.captchalib.config.CaptchaConfig2;
import cn.zenbedex.captchalib.report.EventReport;

/**
 * Captcha bound to the caller's own control: made once with init(), then verify() on each use.
 * initialize() and the inherited verify() first reach the fingerprint SDK and the service through a
 * class name, addresses and keys that this library hides, so they cannot run here; verify() opens
 * the captcha page at once and its bridge reports the person's result.
 */
public class TDBindCaptcha extends AbstractCaptchaVerifier {

    public static TDBindCaptcha init(Activity activity, CaptchaConfig config, FMCaptchaCallBack callback) {
        TDBindCaptcha captcha = new TDBindCaptcha();
        captcha.activity = activity;
        captcha.callback = callback;
        captcha.settings = new CaptchaConfig2();
        captcha.settings.setSessionId(config.sessionId);
        captcha.settings.setToken(config.token);
        captcha.settings.setVersion(config.version);
        return captcha;
    }

    @Override
    public void verify() {
        callbackDispatched = false;
        pending = false;
        reporter = EventReport.create(settings.getMessage(), settings.getSessionId(), settings.getToken());
        scheduleTimeout();
        createDialog();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPrepare() {
    }
}
