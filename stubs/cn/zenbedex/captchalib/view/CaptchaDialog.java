package cn.zenbedex.captchalib.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.zenbedex.captchalib.R;
import cn.zenbedex.captchalib.config.StringDecoder;

import java.util.UUID;

/**
 * Stand-in for the outside captcha service. The library shows the service's web page in this dialog
 * and the page answers through {@link Callback}; that page can't be had here, so the dialog shows a
 * plain verify control and a cancel control. When the person verifies, the page answers with a token
 * made on this machine; when the person cancels or closes the dialog, the check fails with 1001.
 */
public class CaptchaDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {

    private final Button verifyButton;
    private Callback callback;

    public CaptchaDialog(Activity activity, String apiHost) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        verifyButton = new Button(activity);
        verifyButton.setText(R.string.td_click);
        verifyButton.setOnClickListener(this);
        layout.addView(verifyButton);
        Button cancelButton = new Button(activity);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(this);
        layout.addView(cancelButton);
        setContentView(layout);
        setOnCancelListener(this);
    }

    /** The page is ready at once, so the library shows the dialog. */
    public void setJsBridge(Callback callback) {
        this.callback = callback;
        callback.getSecret();
    }

    /** The page takes no settings here. */
    public void setDescription(String description) {
    }

    public void setProgress(int resultCode, int progress) {
    }

    public void release() {
        callback = null;
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view == verifyButton) {
            if (callback != null) {
                callback.postMessage(UUID.randomUUID().toString());
            }
        } else {
            cancel();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (callback != null) {
            callback.onError(1001, StringDecoder.getString(1001));
        }
    }

    public interface Callback {

        void getAppKey();

        void getSecret();

        String getApiHost();

        void postMessage(String token);

        void reportTime(long times);

        void onError(int errorCode, String message);
    }
}
