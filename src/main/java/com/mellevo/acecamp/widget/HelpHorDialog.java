/*
 * Shows the horizontal-layout version of the help dialog near the top of the screen, with the same
 * wiring as HelpDialog. The outer view dismisses through a listener bound to this dialog, and the
 * inner content has a shared singleton listener that takes taps inside it.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.HelpHorInfoClickListener;
import app.dialog.listener.HelpHorDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 横向布局的帮助提示弹窗
 */
public class HelpHorDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;
    public TextView tvContent;
    public String content;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_help_hor;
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
        view.findViewById(R.id.rlt_view).setOnClickListener(new HelpHorDismissListener(this));
        view.findViewById(R.id.llt_content).setOnClickListener(HelpHorInfoClickListener.INSTANCE);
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
