/*
 * Bottom sheet with a text field and a send button. A text watcher enables the button only while
 * the field holds at least one character. The button click is handed to a listener object given
 * this dialog. initData does nothing, so the field starts with whatever the layout holds.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.SendNoticeClickListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

@SuppressWarnings("SpellCheckingInspection")
public class SendNoticeDialog extends BaseDialog {

    public Button sendButton;
    public EditText editNotice;

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_notice;
    }

    @Override
    public void initView(View view) {
        editNotice = view.findViewById(R.id.edit_notice);
        sendButton = view.findViewById(R.id.btn_send);
        // The watcher only reacts to edits, so before the first edit the button keeps the enabled
        // state set in the layout.
        editNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, so deleting the last character disables the button again; for
            // example, typing "a" enables it and one backspace disables it.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setEnabled(false);
                }
            }
        });
        sendButton.setOnClickListener(new SendNoticeClickListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
    }

}
