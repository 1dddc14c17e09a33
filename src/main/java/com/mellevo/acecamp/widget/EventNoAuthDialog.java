/*
 * Shows a centered dialog with a close icon and two text actions. initView wires each of them to
 * its own click listener, and each listener receives this dialog. The dialog reads no arguments,
 * because initData is empty, so all of its content comes from the layout.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.dialog.listener.EventNoAuthCancelListener;
import app.dialog.listener.EventNoAuthConfirmListener;
import app.dialog.listener.EventNoAuthDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class EventNoAuthDialog extends BaseDialog {

    public ImageView closeImage;
    public TextView myAttendView;
    public TextView moreEventView;
    /**
     * Public and never assigned in this class. The listeners receive the dialog instance, so they
     * can reach this field.
     */
    public StringCallback presenter;

    @Override
    public void initView(View v) {
        closeImage = v.findViewById(R.id.img_close);
        myAttendView = v.findViewById(R.id.tv_my_attend);
        moreEventView = v.findViewById(R.id.tv_more_event);

        // The close icon uses the cancel listener, while the my-attend text uses the dismiss
        // listener.
        closeImage.setOnClickListener(new EventNoAuthCancelListener(this));
        myAttendView.setOnClickListener(new EventNoAuthDismissListener(this));
        moreEventView.setOnClickListener(new EventNoAuthConfirmListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_auth;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
