package cn.zenbedex.captchalib;

import android.view.View;

/**
 * Click listener that ignores clicks arriving within a minimum interval
 * of the previous accepted click.
 */
public class ThrottledClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL_MS = 1500;

    private long lastClickTime = 0;
    private final TDUnbindCaptcha captcha;

    public ThrottledClickListener(TDUnbindCaptcha captcha) {
        this.captcha = captcha;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_INTERVAL_MS) {
            lastClickTime = currentTime;
            captcha.startVerify();
        }
    }
}
