package cn.zenbedex.captchalib;

import cn.zenbedex.captchalib.crypto.CryptoUtils;
import cn.zenbedex.captchalib.crypto.DelayedTaskRunner;
import cn.zenbedex.captchalib.env.CaptchaEnvironment;
import cn.zenbedex.captchalib.http.HttpRequester;
import cn.zenbedex.captchalib.report.EventReport;
import cn.zenbedex.captchalib.view.CaptchaDialog;

import java.util.Map;

/**
 * Receives the captcha dialog's callbacks and forwards them to the verifier.
 */
public class CaptchaJsBridge implements CaptchaDialog.Callback {

    public final AbstractCaptchaVerifier captcha;

    public CaptchaJsBridge(AbstractCaptchaVerifier captcha) {
        this.captcha = captcha;
    }

    /**
     * Records a touch event and applies the settings to the dialog if that has not happened yet.
     */
    @Override
    public void getAppKey() {
        captcha.reporter.addEvent(EventReport.TYPE_TOUCH, AbstractCaptchaVerifier.decodeBase64Xor(""), true);
        captcha.settings.setLoaded(true);

        if (captcha.settings.isSuccess() && !captcha.settings.isRequired()) {
            AbstractCaptchaVerifier.refreshDialog(captcha);
        }
    }

    /**
     * Handles a verification error.
     *
     * @param errorCode error code
     * @param message   error message
     */
    @Override
    public void onError(int errorCode, String message) {
        DelayedTaskRunner.post(new FailureRunnable(this, errorCode, message));
    }

    @Override
    public void getSecret() {
        DelayedTaskRunner.post(new ReadyRunnable(this));
    }

    /**
     * @return the settings' mode string, or an empty string if it is not available
     */
    @Override
    public String getApiHost() {
        if (captcha.settings.isSuccess()) {
            captcha.settings.setRequired(true);
            return captcha.settings.describe();
        }
        return "";
    }

    /**
     * Handles a successful verification.
     *
     * @param token the token passed to the success callback
     */
    @Override
    public void postMessage(String token) {
        DelayedTaskRunner.post(new SuccessRunnable(this, token));
    }

    /**
     * Reports a timing measurement.
     *
     * @param times elapsed time value
     */
    @Override
    public void reportTime(long times) {
        Map map = CryptoUtils.buildDeviceParams(captcha.settings);
        map.put(AbstractCaptchaVerifier.decodeBase64Xor(""), "" + times);
        HttpRequester.postForm(CaptchaEnvironment.getSignKey(), map, null);
    }
}
