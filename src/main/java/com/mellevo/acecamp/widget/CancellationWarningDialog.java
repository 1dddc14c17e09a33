/*
 * Centered warning dialog on the shared default layout, with a title, a cancel button, a yes
 * button and a three-part message. initData sets all texts from string resources and highlights
 * the middle part of the message in black. The two buttons are handled by listener classes that
 * receive the dialog.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.util2.AppHelper;
import app.util2.span.AgreementSpan;
import app.dialog.listener.CancelWarningConfirmListener;
import app.dialog.listener.CancellationWarningClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

import java.util.ArrayList;

public class CancellationWarningDialog extends BaseDialog {
    public TextView titleView;
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;
    public IntCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_default;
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
        titleView = v.findViewById(R.id.tv_dialog_title);
        contentView = v.findViewById(R.id.tv_dialog_content);
        leftButton = v.findViewById(R.id.tv_dialog_left);
        rightButton = v.findViewById(R.id.tv_dialog_right);

        leftButton.setOnClickListener(new CancelWarningConfirmListener(this));
        rightButton.setOnClickListener(new CancellationWarningClickListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        titleView.setText(getString(R.string.setting_take_notice_that));
        leftButton.setText(getString(R.string.common_cancel));
        rightButton.setText(getString(R.string.common_yes));

        contentView.setGravity(8388611);
        // The message joins parts one, two and three with no separator, so part two appears inside
        // it exactly as loaded into tips.
        String content = getString(R.string.setting_take_notice_warning_one) +
                getString(R.string.setting_take_notice_warning_two) + getString(R.string.setting_take_notice_warning_three);
        String tips = getString(R.string.setting_take_notice_warning_two);
        ArrayList<AgreementSpan> spanList = new ArrayList<>();
        // The only span carries the text of part two and black as its colour.
        spanList.add(new AgreementSpan(tips, -1, Color.parseColor("#000000"), true));
        // getContext() is non-null only while the dialog is attached, which initData relies on.
        contentView.setText(AppHelper.buildHighlightedText(getContext(), content, spanList));
    }
}
