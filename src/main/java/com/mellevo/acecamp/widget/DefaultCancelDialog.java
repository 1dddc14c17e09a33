/*
 * Centred confirmation dialog with a title, a message, an optional left button and a right button.
 * The two factory methods pack the texts into the arguments Bundle, and initData reads them back
 * with defaults and fills the views. Each button gets a listener class holding this dialog, and
 * listener is left for callers to set.
 */
package com.mellevo.acecamp.widget;

import app.util.CommonHelper;
import app.ui.callback.IntCallback;
import app.dialog.listener.DefaultCancelOption1Listener;
import app.dialog.listener.DefaultCancelOption0Listener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class DefaultCancelDialog extends BaseDialog {

    public TextView titleView, contentView, leftButton, rightButton;

    public String title, content, leftText, rightText;
    public IntCallback listener;
    public boolean isRed;

    public static DefaultCancelDialog newInstance(String content, String leftTitle, String rightTitle) {
        DefaultCancelDialog dialog = new DefaultCancelDialog();

        // No "title" key is written here, so initData falls back to the common_tips string.
        Bundle bundle = CommonHelper.makeBundle("content", content, "left_t", leftTitle);
        // Bundle.getString with a default also returns the default for a stored null, so a null
        // rightTitle shows the common_ok_more string.
        bundle.putString("right_t", rightTitle);
        dialog.setArguments(bundle);

        return dialog;
    }

    public static DefaultCancelDialog newInstanceWithTitle(String title, String content, String leftTitle, String rightTitle) {
        DefaultCancelDialog dialog = new DefaultCancelDialog();

        Bundle bundle = CommonHelper.makeBundle("title", title, "content", content);
        bundle.putString("left_t", leftTitle);
        bundle.putString("right_t", rightTitle);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_default;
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
    public void initView(View contentView) {
        titleView = contentView.findViewById(R.id.tv_dialog_title);
        // The parameter contentView shadows the field of the same name, so this. is needed to
        // store the message view in the field.
        this.contentView = contentView.findViewById(R.id.tv_dialog_content);
        leftButton = contentView.findViewById(R.id.tv_dialog_left);
        rightButton = contentView.findViewById(R.id.tv_dialog_right);

        leftButton.setOnClickListener(new DefaultCancelOption0Listener(this));
        rightButton.setOnClickListener(new DefaultCancelOption1Listener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString("title", getString(R.string.common_tips));
            content = bundle.getString("content","");
            leftText = bundle.getString("left_t","");
            rightText = bundle.getString("right_t", getString(R.string.common_ok_more));
            // Neither factory writes "is_red", so it stays false unless a caller adds it to the
            // arguments.
            isRed = bundle.getBoolean("is_red",false);
        }

        titleView.setText(title);
        contentView.setText(content);
        // An empty left text hides the left button and leaves only the right one; without
        // arguments, leftText must be set beforehand or isEmpty throws on null.
        if (leftText.isEmpty()) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
        }

        // isRed only swaps the right button's background drawable.
        if (isRed) {
            rightButton.setBackgroundResource(R.drawable.bg_btn_out);
        } else {
            rightButton.setBackgroundResource(R.drawable.bg_blue_r2);
        }
        rightButton.setText(rightText);

    }

}
