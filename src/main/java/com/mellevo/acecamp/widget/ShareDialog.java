/*
 * Bottom share sheet with three share options and a cancel text. initView attaches a separate
 * listener object, each given this dialog, to every option and to cancel. initData does nothing.
 * The listener field is kept for those listener objects to report the chosen option.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.ShareCloseListener;
import app.dialog.listener.ShareOption1Listener;
import app.dialog.listener.ShareOption2Listener;
import app.dialog.listener.ShareOption3Listener;
import app.ui.callback.IntCallback;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class ShareDialog extends BaseDialog {

    public LinearLayout wechatLayout;
    public LinearLayout wechatMomentsLayout;
    public LinearLayout qqLayout;
    public TextView cancelText;

    public IntCallback listener;

    @Override
    public void initData(Bundle bundle) {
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
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initView(View view) {
        // Each option gets its own listener class, so which option was tapped is decided by the
        // class attached here, not by state in this dialog.
        wechatLayout = view.findViewById(R.id.llt_share_wx);
        wechatMomentsLayout = view.findViewById(R.id.llt_share_wc);
        qqLayout = view.findViewById(R.id.llt_share_qq);
        cancelText = view.findViewById(R.id.tv_dialog_cancel);
        wechatLayout.setOnClickListener(new ShareOption1Listener(this));
        wechatMomentsLayout.setOnClickListener(new ShareOption2Listener(this));
        qqLayout.setOnClickListener(new ShareOption3Listener(this));
        cancelText.setOnClickListener(new ShareCloseListener(this));
    }

}
