/*
 * Builds a bottom-anchored picker with two options and a cancel button. A factory method stores
 * the two option labels in static fields. initView wires each of the three buttons to its own
 * listener object. initData later copies any non-null label onto the matching button. Because the
 * labels are static, all instances share them, so whichever factory ran last decides the texts
 * that the next shown dialog uses.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.SelectImgDismissListener;
import app.dialog.listener.SelectImgListener;
import app.dialog.listener.SelectImgOption1Listener;
import app.ui.callback.IntCallback;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class SelectImgDialog extends BaseDialog {

    /**
     * Static, so each newInstance or newEmpty call overwrites the label for every instance, not
     * just for the one it returns.
     */
    public static String firstText;
    public static String secondText;
    public TextView firstButton;
    public TextView secondButton;
    public TextView cancelButton;

    /**
     * Callback kept for the click listener objects, which receive this dialog in their
     * constructors.
     */
    public IntCallback listener;

    public static SelectImgDialog newInstance(String s1, String s2) {
        SelectImgDialog dialog = new SelectImgDialog();
        firstText = s1;
        secondText = s2;
        return dialog;
    }

    /**
     * Clears both labels, so initData leaves the layout's own button texts in place.
     */
    public static SelectImgDialog newEmpty() {
        SelectImgDialog dialog = new SelectImgDialog();
        firstText = null;
        secondText = null;
        return dialog;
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
        return R.layout.dialog_select_img;
    }

    @Override
    public void initView(View view) {
        firstButton = view.findViewById(R.id.tv_first);
        secondButton = view.findViewById(R.id.tv_second);
        cancelButton = view.findViewById(R.id.tv_dialog_cancel);
        firstButton.setOnClickListener(new SelectImgListener(this));
        secondButton.setOnClickListener(new SelectImgOption1Listener(this));
        cancelButton.setOnClickListener(new SelectImgDismissListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        if (firstText != null) {
            firstButton.setText(firstText);
        }
        // Only a supplied second label also recolors the button; after newEmpty the layout's color
        // is kept.
        if (secondText != null) {
            secondButton.setText(secondText);
            secondButton.setTextColor(getResources().getColor(R.color.color_ff4b4b));
        }
    }

}
