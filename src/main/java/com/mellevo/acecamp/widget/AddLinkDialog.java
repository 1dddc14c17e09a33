/*
 * Centered dialog where the user edits a link under a title. initData copies the static titleText
 * and linkText into views that initView looks up, so initView must run first. Both buttons and the
 * link field's focus changes are handled by listener classes that receive the dialog itself, which
 * gives them its public views and callback.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.dialog.listener.AddLinkCloseListener;
import app.dialog.listener.AddLinkConfirmListener;
import app.dialog.listener.AddLinkFocusListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 添加链接对话框 (AddLinkDialog)
 */
public class AddLinkDialog extends BaseDialog {

    /**
     * Static, so one value is shared by every instance and stays set between showings until a
     * caller changes it.
     */
    public static String titleText = "";
    public static String linkText = "";
    public TextView titleView;
    public EditText linkEdit;
    public TextView warningView;
    public TextView leftButton;
    public TextView rightButton;
    /**
     * Not assigned or read inside this class.
     */
    public StringCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_link;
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
        titleView = v.findViewById(R.id.tv_title);
        linkEdit = v.findViewById(R.id.edit_link);
        warningView = v.findViewById(R.id.tv_warning_vc);
        leftButton = v.findViewById(R.id.tv_dialog_left);
        rightButton = v.findViewById(R.id.tv_dialog_right);

        leftButton.setOnClickListener(new AddLinkCloseListener(this));
        rightButton.setOnClickListener(new AddLinkConfirmListener(this));
        linkEdit.setOnFocusChangeListener(new AddLinkFocusListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        titleView.setText(titleText);
        linkEdit.setText(linkText);
    }
}
