package cn.zenbedex.captchalib.env;

/**
 * Where the captcha service is and how long to wait for it. The service's addresses are hidden in
 * this library (a constant class outside this source holds them), so they stay unset here.
 */
public class CaptchaEnvironment {

    private static String apiHost;
    private static String appKey;
    private static String secret;
    private static String signKey;
    private static String token;
    private static int timeout = 4000;
    private static int readTimeout = 6000;
    private static int mode = 1;

    public static String getApiHost() {
        return apiHost;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getSecret() {
        return secret;
    }

    public static String getSignKey() {
        return signKey;
    }

    public static String getToken() {
        return token;
    }

    public static int getTimeout() {
        return timeout;
    }

    public static int getReadTimeout() {
        return readTimeout;
    }

    public static void setTimeout(int value) {
        timeout = value;
    }

    public static void setMode(int value) {
        mode = value;
    }

    // Would switch to the service's other set of addresses, which is hidden as well.
    public static void switchEnvironment(boolean useAlternate) {
    }
}
