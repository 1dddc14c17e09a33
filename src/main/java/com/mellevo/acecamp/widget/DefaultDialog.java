/*
 * Builds a centered dialog with a title, a message and up to two buttons, where a flag chooses one
 * of two backgrounds for the right button. The four factory methods differ only in which keys they
 * put into the bundle, and any key left out falls back to its default in initData. initView binds
 * the views and attaches click listeners that receive this dialog. initData writes into those
 * views, so it must run after initView.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.DefaultDialogDismissListener;
import app.dialog.listener.DefaultDialogSelectOneListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class DefaultDialog extends BaseDialog {

    public IntCallback listener;
    public TextView titleView;
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;
    public String title;
    public String content;
    public String leftText;
    public String rightText;
    public boolean isRed;

    public static DefaultDialog newTitledRedInstance(String title, String content, String left_t, String right_t, boolean isRed) {
        DefaultDialog dialog = new DefaultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("left_t", left_t);
        bundle.putString("right_t", right_t);
        bundle.putBoolean("is_red", isRed);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Omits the title key, so initData shows the common tips string as the title.
     */
    public static DefaultDialog newRedInstance(String content, String left_t, String right_t, boolean isRed) {
        DefaultDialog dialog = new DefaultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("left_t", left_t);
        bundle.putString("right_t", right_t);
        bundle.putBoolean("is_red", isRed);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Puts neither title nor is_red, so the dialog gets the default title and isRed is false,
     * which gives the right button the bg_blue_r2 background.
     */
    public static DefaultDialog newInstance(String content, String left_t, String right_t) {
        DefaultDialog dialog = new DefaultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("left_t", left_t);
        bundle.putString("right_t", right_t);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Works like newTitledRedInstance without is_red, which reads back as false.
     */
    public static DefaultDialog newTitledInstance(String title, String content, String left_t, String right_t) {
        DefaultDialog dialog = new DefaultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("left_t", left_t);
        bundle.putString("right_t", right_t);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView(View v) {
        titleView = v.findViewById(R.id.tv_dialog_title);
        contentView = v.findViewById(R.id.tv_dialog_content);
        leftButton = v.findViewById(R.id.tv_dialog_left);
        rightButton = v.findViewById(R.id.tv_dialog_right);

        // Only two buttons are bound here: there is no close icon, and setOutCancel is not called.
        leftButton.setOnClickListener(new DefaultDialogDismissListener(this));
        rightButton.setOnClickListener(new DefaultDialogSelectOneListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString("title", getString(R.string.common_tips));
            content = bundle.getString("content", "");
            leftText = bundle.getString("left_t", "");
            // The right button always gets a label, because a missing or null right_t falls back
            // to the R.string.common_ok_more resource.
            rightText = bundle.getString("right_t", getString(R.string.common_ok_more));
            isRed = bundle.getBoolean("is_red", false);
        }

        titleView.setText(title);
        contentView.setText(content);

        // An empty left text hides the left button. For example, newInstance(msg, "", "Yes") shows
        // only the right button, labelled Yes.
        if (leftText.isEmpty()) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
        }

        // Both branches set a background, so each initData picks one explicitly instead of keeping
        // the layout's own.
        if (isRed)
            rightButton.setBackgroundResource(R.drawable.bg_btn_out);
        else
            rightButton.setBackgroundResource(R.drawable.bg_blue_r2);

        rightButton.setText(rightText);
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_default;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
