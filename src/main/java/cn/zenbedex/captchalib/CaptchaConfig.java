/*
 * Settings holder for the captcha: the Builder writes into one CaptchaConfig made up front, and
 * build() returns that same instance, so later setter calls still change it.
 */
package cn.zenbedex.captchalib;

/**
 * Settings of a captcha, made with {@link Builder}.
 */
public class CaptchaConfig {

    public String sessionId;
    public String token;
    public String channel;
    public int version = 1;
    public boolean passed;
    public int timeout;
    public boolean debugLogEnabled;
    public boolean configFlag;
    public boolean cancelableOnTouchOutside;
    public boolean forceFallback;

    public static class Builder {

        private final CaptchaConfig config = new CaptchaConfig();

        /**
         * appName goes into sessionId and partnerCode into token, which TDBindCaptcha.init copies
         * out with version.
         */
        public Builder appName(String appName) {
            config.sessionId = appName;
            return this;
        }

        public Builder partnerCode(String partnerCode) {
            config.token = partnerCode;
            return this;
        }

        public Builder tapToClose(boolean tapToClose) {
            config.cancelableOnTouchOutside = tapToClose;
            return this;
        }

        public Builder openLog(boolean openLog) {
            config.debugLogEnabled = openLog;
            return this;
        }

        public Builder setLanguage(int language) {
            config.version = language;
            return this;
        }

        public CaptchaConfig build() {
            return config;
        }
    }
}
