/*
 * Bottom sheet with up to two option buttons and a cancel button. The button texts come from the
 * "black_t" and "red_t" arguments or from fields set beforehand, and initData hides any option
 * button whose text is empty. Each button gets its own listener class holding this dialog, and
 * listener is left for callers to set.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.DefaultBottomOption1Listener;
import app.dialog.listener.DefaultBottomOption2Listener;
import app.dialog.listener.DefaultBottomDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class DefaultBottomDialog extends BaseDialog {

    public TextView blackButton, redButton, cancelButton;
    public IntCallback listener;

    public String blackText,redText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_default_bottom;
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
        blackButton = contentView.findViewById(R.id.tv_dialog_black);
        redButton = contentView.findViewById(R.id.tv_dialog_red);
        cancelButton = contentView.findViewById(R.id.tv_dialog_cancel);

        // The two option buttons and cancel each get a separate listener class that holds this
        // dialog.
        blackButton.setOnClickListener(new DefaultBottomOption1Listener(this));
        redButton.setOnClickListener(new DefaultBottomOption2Listener(this));
        cancelButton.setOnClickListener(new DefaultBottomDismissListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // Without arguments, blackText and redText must already be set by the caller, because
        // isEmpty on null throws. Missing argument keys become "".
        if (bundle != null) {
            blackText = bundle.getString("black_t","");
            redText = bundle.getString("red_t","");
        }
        // For example, black_t "Share" with red_t "" leaves only the black button and cancel
        // visible.
        if (blackText.isEmpty()) {
            blackButton.setVisibility(View.GONE);
        } else {
            blackButton.setVisibility(View.VISIBLE);
            blackButton.setText(blackText);
        }

        if (redText.isEmpty()) {
            redButton.setVisibility(View.GONE);
        } else {
            redButton.setVisibility(View.VISIBLE);
            redButton.setText(redText);
        }
    }
}
