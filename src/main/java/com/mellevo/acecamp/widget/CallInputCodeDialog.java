/*
 * Bottom dialog with a field for a call's meeting code, a clear icon, a submit button and a
 * reminder line. A text watcher keeps the clear icon and submit button in step with whether the
 * field is empty. Clear and submit taps, and messages posted on the CALL_ALL_REMIND LiveEventBus
 * channel, are handled by classes that receive the dialog.
 */
package com.mellevo.acecamp.widget;

import app.util.CommonHelper;
import app.dialog.listener.CallInputClearListener;
import app.dialog.listener.CallInputCodeObserver;
import app.dialog.listener.CallInputSubmitListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 通话会议号输入框 (CallInputCodeDialog)
 */
public class CallInputCodeDialog extends BaseDialog {

    public EditText codeEdit;
    public Button submitButton;
    public TextView remindView;
    public ImageView deleteImage;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_input;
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
    public void initView(View v) {
        submitButton = v.findViewById(R.id.btn_container);
        remindView = v.findViewById(R.id.tv_remind);
        deleteImage = v.findViewById(R.id.img_delete);
        codeEdit = v.findViewById(R.id.edit_code);

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. When the field is empty, the icon is hidden and submit is
                // disabled with the default background. Any other text shows the icon and enables
                // submit with the bg_login background.
                boolean empty = CommonHelper.isTextEmpty(codeEdit);
                if (empty) {
                    deleteImage.setVisibility(View.GONE);
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.bg_submit_default);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.bg_login);
                }
            }
        });
        deleteImage.setOnClickListener(new CallInputClearListener(this));
        submitButton.setOnClickListener(new CallInputSubmitListener(this));

        // Bound to the view's lifecycle owner, so the subscription ends when the dialog's view is
        // destroyed and does not outlive it.
        LiveEventBus.get("CALL_ALL_REMIND", String.class).observe(getViewLifecycleOwner(), new CallInputCodeObserver(this));
    }

    /**
     * Nothing to load here, because all state comes from user input and the event channel.
     */
    @Override
    public void initData(Bundle bundle) {
    }
}
