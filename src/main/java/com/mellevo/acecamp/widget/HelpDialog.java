/*
 * Shows a help text near the top of the screen. A tap on the outer rlt_view goes to a dismiss
 * listener bound to this dialog. The inner llt_content has its own shared listener, so taps inside
 * the content are handled by that listener instead of the outer one.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.HelpDialogClickListener;
import app.dialog.listener.HelpDialogDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 帮助提示弹窗
 */
public class HelpDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;
    public TextView tvContent;
    public String content;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_help;
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public void initView(View view) {
        tvContent = (TextView)view.findViewById(R.id.tv_dialog_content);
        view.findViewById(R.id.rlt_view).setOnClickListener(new HelpDialogDismissListener(this));
        view.findViewById(R.id.llt_content).setOnClickListener(HelpDialogClickListener.INSTANCE);
    }

    @Override
    public void initData(Bundle bundle) {
        // With a bundle and no "content" key, the text falls back to the question-style string
        // plus a full-width question mark. Without a bundle, the text assigned earlier is shown.
        if(bundle != null)
            content = bundle.getString("content", getString(R.string.live_question_style) + "？");
        tvContent.setText(content);
    }

}
