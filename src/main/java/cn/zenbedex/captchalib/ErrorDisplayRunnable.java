/*
 * Updates the TDUnbindCaptcha status view to show a verification error. It first stops the loading
 * animation, then picks a label and icon from the error code.
 */
package cn.zenbedex.captchalib;

public class ErrorDisplayRunnable implements Runnable {

    public final TDUnbindCaptcha captcha;
    public final int errorCode;

    public ErrorDisplayRunnable(TDUnbindCaptcha captcha, int errorCode) {
        this.captcha = captcha;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        TDUnbindCaptcha.getStatusView(captcha).stopLoading();
        // Codes 2112 and 2111 get their own labels with the remove icon. Codes 1001 and 2114
        // restore the click prompt with the normal icon. Any other code, for example 500, shows
        // the unknown label.
        if (errorCode == 2112) {
            TDUnbindCaptcha.getStatusView(captcha).setLabel(R.string.td_try2much);
            TDUnbindCaptcha.getStatusView(captcha).setIcon(R.drawable.td_remove);
        } else if (errorCode == 2111) {
            TDUnbindCaptcha.getStatusView(captcha).setLabel(R.string.td_network_error);
            TDUnbindCaptcha.getStatusView(captcha).setIcon(R.drawable.td_remove);
        } else if (errorCode == 1001 || errorCode == 2114) {
            // Only this branch sets the label color, so the other branches keep whatever color the
            // view already had.
            TDUnbindCaptcha.getStatusView(captcha).setLabelColor(
                    captcha.context.getApplicationContext().getApplicationContext().getResources()
                            .getColor(R.color.td_src_text));
            TDUnbindCaptcha.getStatusView(captcha).setLabel(R.string.td_click);
            TDUnbindCaptcha.getStatusView(captcha).setIcon(R.drawable.td_icon);
        } else {
            TDUnbindCaptcha.getStatusView(captcha).setLabel(R.string.td_unknow);
            TDUnbindCaptcha.getStatusView(captcha).setIcon(R.drawable.td_remove);
        }
    }
}
