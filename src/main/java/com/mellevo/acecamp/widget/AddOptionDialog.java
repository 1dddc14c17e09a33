/*
 * Centered dialog for entering the text of one vote option. initView finds the views and attaches
 * the cancel, confirm and focus listener classes, each of which is given the dialog. initData then
 * copies the static optionText into the field. A text watcher warns the user once the text reaches
 * 100 characters.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.dialog.listener.AddOptionDismissListener;
import app.dialog.listener.AddOptionConfirmListener;
import app.dialog.listener.AddOptionFocusListener;
import app.util2.AppHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 新增投票选项标题标题弹出框 (AddOptionDialog)
 */
public class AddOptionDialog extends BaseDialog {

    /**
     * Static and shared by every instance, and it keeps its value between showings until
     * reassigned.
     */
    public static String optionText = "";
    public EditText optionEdit;
    public TextView warningView;
    public TextView leftButton;
    public TextView rightButton;
    public StringCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_option;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public void initView(View v) {
        optionEdit = v.findViewById(R.id.edit_link);
        warningView = v.findViewById(R.id.tv_warning_vc);
        leftButton = v.findViewById(R.id.tv_dialog_left);
        rightButton = v.findViewById(R.id.tv_dialog_right);

        leftButton.setOnClickListener(new AddOptionDismissListener(this));
        rightButton.setOnClickListener(new AddOptionConfirmListener(this));
        optionEdit.setOnFocusChangeListener(new AddOptionFocusListener(this));

        optionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change while the length is 100 or more. Typing a 100th character
                // shows the toast, and so does each later edit, including a deletion down to
                // exactly 100. Nothing here truncates the text.
                if (optionEdit.getText().toString().length() >= 100) {
                    AppHelper.showToast(getString(R.string.my_vote_option_max_warning));
                }
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // Because the watcher is already attached by initView, this setText also runs it, so an
        // option of 100 or more characters shows the toast as soon as the dialog opens.
        optionEdit.setText(optionText);
    }
}
