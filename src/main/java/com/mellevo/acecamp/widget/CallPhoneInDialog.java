/*
 * Bottom dialog that shows the static content text. When the static moreLink is set, it also shows
 * a tappable link row handled by a listener that is given the dialog.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.CallPhoneInWebClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 呼入弹出框 (CallPhoneInDialog)
 */
public class CallPhoneInDialog extends BaseDialog {

    /**
     * Both fields are static, so values set before showing are shared by every instance and
     * persist.
     */
    public static String content = "";
    public static String moreLink = "";
    public TextView contentView;
    public TextView moreLinkView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_phone_in;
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
        contentView = v.findViewById(R.id.tv_content);
        moreLinkView = v.findViewById(R.id.tv_more_link);
    }

    @Override
    public void initData(Bundle bundle) {
        // Null and empty are treated the same: the link row is hidden and gets no click listener.
        if (moreLink == null || moreLink.isEmpty()) {
            moreLinkView.setVisibility(View.GONE);
        } else {
            moreLinkView.setVisibility(View.VISIBLE);
            moreLinkView.setOnClickListener(new CallPhoneInWebClickListener(this));
        }
        contentView.setText(content);
    }

}
