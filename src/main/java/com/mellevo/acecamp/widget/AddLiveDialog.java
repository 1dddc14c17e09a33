/*
 * Builds a bottom-anchored dialog for adding a live entry. It supplies BaseDialog with its
 * gravity, style and layout, then in initView finds the title field, cancel view and time view,
 * and gives the cancel and time views click listeners built with this dialog.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.shared.core.listener.CancelClickListener;
import app.shared.core.listener.TimeClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class AddLiveDialog extends BaseDialog {
    public StringCallback callback;
    public EditText titleEdit;
    public TextView cancelView;
    public TextView timeView;
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_live;
    }

    @Override
    public void initView(View rootView) {
        // These ids must exist in dialog_add_live, or findViewById returns null and the
        // setOnClickListener calls below throw.
        titleEdit = rootView.findViewById(R.id.edit_title);
        cancelView = rootView.findViewById(R.id.tv_dialog_cancel);
        timeView = rootView.findViewById(R.id.tv_time);
        cancelView.setOnClickListener(new CancelClickListener(this));
        timeView.setOnClickListener(new TimeClickListener(this));
    }

    /**
     * Reads nothing from the bundle, so all setup happens in initView.
     */
    @Override
    public void initData(Bundle bundle) {

    }
}
