/*
 * Centered dialog with a link entry field, a warning text and two buttons. The left button is
 * handled by JoinLiveCancelListener, the right by JoinLiveLinkClickListener, and focus changes on
 * the field by JoinLiveFocusListener. Each listener receives this dialog, whose public fields
 * expose the views and the presenter callback.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.dialog.listener.JoinLiveFocusListener;
import app.dialog.listener.JoinLiveLinkClickListener;
import app.dialog.listener.JoinLiveCancelListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class JoinLiveDialog extends BaseDialog {
    public EditText linkEdit;
    public TextView warningText, leftButton, rightButton;

    public StringCallback presenter;

    /**
     * Nothing is read from the arguments; all setup happens in initView.
     */
    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_join_live;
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
    public void initView(View root) {
        linkEdit = root.findViewById(R.id.edit_link);
        // warningText gets no content here and is only kept as a public field for others to use.
        warningText = root.findViewById(R.id.tv_warning_vc);
        leftButton = root.findViewById(R.id.tv_dialog_left);
        rightButton = root.findViewById(R.id.tv_dialog_right);

        leftButton.setOnClickListener(new JoinLiveCancelListener(this));
        rightButton.setOnClickListener(new JoinLiveLinkClickListener(this));
        linkEdit.setOnFocusChangeListener(new JoinLiveFocusListener(this));
    }
}
