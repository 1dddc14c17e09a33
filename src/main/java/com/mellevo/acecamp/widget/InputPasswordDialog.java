/*
 * Shows a centered dialog with a verification-code field. When input is complete, the entered code
 * is passed to the listener as a string. It also observes the buyMeetingResult and
 * buyArticleResult boolean events for as long as its view exists. newInstance stores the given
 * password in a static field rather than on the returned instance.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.dialog.listener.ChangePayPasswordClickListener;
import app.dialog.listener.InputPasswordDismissListener;
import app.dialog.listener.InputPasswordRefreshObserver;
import app.dialog.listener.InputPasswordRefreshEventObserver;
import com.mellevo.acecamp.widget.vcedittext.VerificationCodeListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.vcedittext.VerificationCodeEditText;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class InputPasswordDialog extends BaseDialog {

    public ImageView imgClose;
    public VerificationCodeEditText codeEdit;
    public TextView tvForget;
    /**
     * Static, so the value from the most recent newInstance call is shared by every instance.
     */
    public static String password;
    public StringCallback listener;

    /**
     * Writes the password to the shared static field; the instance itself is not given the value.
     */
    static public InputPasswordDialog newInstance(String password) {
        InputPasswordDialog dialog = new InputPasswordDialog();
        InputPasswordDialog.password = password;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_password;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog_no_bg_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(View view) {
        imgClose = (ImageView)view.findViewById(R.id.img_close);
        codeEdit = (VerificationCodeEditText)view.findViewById(R.id.vc_edit);
        tvForget = (TextView)view.findViewById(R.id.tv_forget);
        imgClose.setOnClickListener(new InputPasswordDismissListener(this));
        tvForget.setOnClickListener(ChangePayPasswordClickListener.INSTANCE);
        codeEdit.setOnVerificationCodeChangedListener(new VerificationCodeListener() {
            @Override
            public void onInputCompleted(CharSequence code) {
                // listener must be non-null by the time input is complete, because it is called
                // without a check.
                listener.onStringResult(code.toString());
            }
        });
        // Each purchase result channel has its own observer, both built with this dialog and bound
        // to the view lifecycle.
        LiveEventBus.get("buyMeetingResult", boolean.class).observe(this.getViewLifecycleOwner(), new InputPasswordRefreshEventObserver(this));
        LiveEventBus.get("buyArticleResult", boolean.class).observe(this.getViewLifecycleOwner(), new InputPasswordRefreshObserver(this));
    }

}
