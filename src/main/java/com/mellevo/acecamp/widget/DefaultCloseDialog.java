/*
 * Builds a centered confirmation dialog with a close icon, a title, a message and up to two
 * buttons. newInstance packs the texts and a style number into the argument bundle. initView binds
 * the views and attaches one click listener to each clickable view, and each listener is given
 * this dialog so it can reach the public fields. initData then reads the bundle, fills in the
 * texts and chooses the button styling. Because initData writes into views that initView finds, it
 * relies on initView having run first.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.DefaultCloseSelectOneListener;
import app.dialog.listener.DefaultCloseSelectTwoListener;
import app.dialog.listener.DefaultCloseSelectZeroListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class DefaultCloseDialog extends BaseDialog {

    public IntCallback listener;
    public ImageView closeImage;
    public TextView titleView;
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;
    public String title;
    public String content;
    public String leftText;
    public String rightText;
    public int typeNum;

    /**
     * Every key is always put, even when its value is null. Bundle.getString with a default
     * returns that default for a null value, so passing a null title makes initData show the
     * common tips string.
     */
    public static DefaultCloseDialog newInstance(String title, String content, String left_t, String right_t, int type_num) {
        DefaultCloseDialog dialog = new DefaultCloseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("left_t", left_t);
        bundle.putString("right_t", right_t);
        bundle.putInt("type_num", type_num);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView(View v) {
        // Passes false to BaseDialog's setOutCancel before binding the views; DefaultDialog does
        // not make this call.
        setOutCancel(false);
        closeImage = v.findViewById(R.id.img_close);
        titleView = v.findViewById(R.id.tv_dialog_title);
        contentView = v.findViewById(R.id.tv_dialog_content);
        leftButton = v.findViewById(R.id.tv_dialog_left);
        rightButton = v.findViewById(R.id.tv_dialog_right);

        closeImage.setOnClickListener(new DefaultCloseSelectZeroListener(this));
        leftButton.setOnClickListener(new DefaultCloseSelectOneListener(this));
        rightButton.setOnClickListener(new DefaultCloseSelectTwoListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString("title", getString(R.string.common_tips));
            content = bundle.getString("content", "");
            leftText = bundle.getString("left_t", "");
            rightText = bundle.getString("right_t", getString(R.string.common_ok_more));
            typeNum = bundle.getInt("type_num", 0);
        }

        titleView.setText(title);
        contentView.setText(content);

        // An empty left text hides the left button and leaves a single-button dialog. A null
        // left_t also ends here, because initData reads it back with an empty default.
        if (leftText.isEmpty()) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
        }

        // typeNum selects the button styling
        switch (typeNum) {
            case 0:
                rightButton.setBackgroundResource(R.drawable.bg_blue_r2);
                break;
            case 1:
                rightButton.setBackgroundResource(R.drawable.bg_btn_out);
                break;
            // Type 2 restyles the left button and leaves the right button's background as the
            // layout sets it. Any value other than 0, 1 or 2 changes nothing, and a missing
            // type_num reads as 0, which applies the first style.
            case 2:
                leftButton.setBackgroundResource(R.drawable.bg_open_live);
                leftButton.setTextColor(getResources().getColor(R.color.color_DBAD77));
                break;
        }

        rightButton.setText(rightText);
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_default_close;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
