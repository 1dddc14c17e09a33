/*
 * Switches the TDUnbindCaptcha status view to its passed state: loading stops, and the pass label,
 * td_text color and check icon are shown.
 */
package cn.zenbedex.captchalib;

public class PassStateRunnable implements Runnable {

    public final TDUnbindCaptcha captcha;

    public PassStateRunnable(TDUnbindCaptcha captcha) {
        this.captcha = captcha;
    }

    @Override
    public void run() {
        TDUnbindCaptcha.getStatusView(captcha).stopLoading();
        TDUnbindCaptcha.getStatusView(captcha).setLabel(R.string.td_pass);
        TDUnbindCaptcha.getStatusView(captcha).setLabelColor(
                captcha.context.getApplicationContext().getApplicationContext().getResources()
                        .getColor(R.color.td_text));
        TDUnbindCaptcha.getStatusView(captcha).setIcon(R.drawable.td_checkok);
        // Removing the listener and clickability leaves the passed view unresponsive to further
        // taps.
        TDUnbindCaptcha.getStatusView(captcha).setOnClickListener(null);
        TDUnbindCaptcha.getStatusView(captcha).setClickable(false);
    }
}
