package cn.zenbedex.captchalib;

/**
 * Result of a captcha check, handed to the caller on the main thread.
 */
public interface FMCaptchaCallBack {

    void onReady();

    void onSuccess(String validateToken);

    void onFailed(int errorCode, String message);
}
