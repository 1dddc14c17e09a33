/*
 * Shows a bottom-anchored dialog with a clear button and a cancel button, laid out from
 * dialog_clear_cache. initView wires each button to its own listener class, and the listener field
 * is left for callers to set. initData does nothing because the dialog reads no arguments.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.ClearCacheConfirmListener;
import app.dialog.listener.ClearCacheCloseListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class ClearCacheDialog extends BaseDialog {

    public IntCallback listener;
    public TextView clearButton, cancelButton;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_cache;
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View contentView) {
        clearButton = (TextView) contentView.findViewById(R.id.tv_dialog_clear);
        cancelButton = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        // Both listeners are given this dialog instance rather than a callback object.
        clearButton.setOnClickListener(new ClearCacheConfirmListener(this));
        cancelButton.setOnClickListener(new ClearCacheCloseListener(this));
    }

    @Override
    public void initData(Bundle bundle) {

    }
}
