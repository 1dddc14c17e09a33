/*
 * Bottom-anchored confirmation dialog with a confirm button, whose label can be replaced by a
 * caller-supplied message, and a cancel button. Clicks go to LogoutConfirmListener and
 * LogoutDismissListener, and each is given this dialog.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.LogoutConfirmListener;
import app.dialog.listener.LogoutDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class LogoutDialog extends BaseDialog {

    public TextView clearButton, cancelButton;
    /**
     * This field is static, so it is shared by all instances: whichever newInstance call ran last
     * sets the label of any LogoutDialog built afterwards.
     */
    public static String message;
    public IntCallback listener;

    public static LogoutDialog newInstance(String msg) {
        LogoutDialog dialog = new LogoutDialog();
        LogoutDialog.message = msg;
        return dialog;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public void initView(View root) {
        clearButton = root.findViewById(R.id.tv_dialog_clear);
        cancelButton = root.findViewById(R.id.tv_dialog_cancel);
        // A null or empty message keeps the label from the layout.
        if (message != null && !message.isEmpty()) {
            clearButton.setText(message);
        }
        clearButton.setOnClickListener(new LogoutConfirmListener(this));
        cancelButton.setOnClickListener(new LogoutDismissListener(this));
    }

}
