/*
 * Shows a centered warning dialog with a title, an optional body and two buttons, whose texts come
 * from the arguments bundle when one is given. The left button goes to a dismiss listener and the
 * right button to a confirm listener, each given this dialog. When there is no bundle, the public
 * text fields must already hold values before initData runs.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.EventWarningDismissListener;
import app.dialog.listener.EventWarningConfirmListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 活动强提醒弹窗
 */
public class EventWarningDialog extends BaseDialog {

    public IntCallback listener;
    public TextView tvTitle, tvContent, tvLeft, tvRight;
    public String title, content, leftText, rightText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_event_warning;
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        tvTitle = (TextView)view.findViewById(R.id.tv_dialog_title);
        tvContent = (TextView)view.findViewById(R.id.tv_dialog_content);
        tvLeft = (TextView)view.findViewById(R.id.tv_dialog_left);
        tvRight = (TextView)view.findViewById(R.id.tv_dialog_right);
        tvLeft.setOnClickListener(new EventWarningDismissListener(this));
        tvRight.setOnClickListener(new EventWarningConfirmListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // With a bundle, missing keys fall back to these defaults: the common tips title, empty
        // content, empty left text and the common_ok_more right text. Without a bundle the fields
        // keep their earlier values, and content must then be non-null because isEmpty is called
        // on it.
        if(bundle != null) {
            title = bundle.getString("title", getString(R.string.common_tips));
            content = bundle.getString("content", "");
            leftText = bundle.getString("left_t", "");
            rightText = bundle.getString("right_t", getString(R.string.common_ok_more));
        }
        tvTitle.setText(title);
        // An empty body hides the content view entirely instead of leaving a blank gap.
        if(content.isEmpty())
            tvContent.setVisibility(View.GONE);
        else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        // An empty left text still leaves the left view visible, just with no label.
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
    }

}
