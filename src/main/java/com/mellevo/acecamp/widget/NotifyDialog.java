/*
 * Shows a centred notice dialog built from the dialog_notify layout. Its left and right text
 * buttons each get their own listener object in initView, and each listener holds this dialog. The
 * public listener callback is left for the caller to set and is not read here.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.NotifyConfirmListener;
import app.dialog.listener.NotifyDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 系统提示
 */
public class NotifyDialog extends BaseDialog {

    public TextView leftButton;
    public TextView rightButton;

    public IntCallback listener;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_notify;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        // Touching outside the dialog does not close it, so the buttons are the intended way out.
        setOutCancel(false);

        leftButton = view.findViewById(R.id.tv_dialog_left);
        rightButton = view.findViewById(R.id.tv_dialog_right);

        // Each listener gets this dialog, so on click it can use the dialog and its public fields.
        leftButton.setOnClickListener(new NotifyDismissListener(this));
        rightButton.setOnClickListener(new NotifyConfirmListener(this));
    }

    @Override
    public void initData(Bundle bundle) {

    }
}
