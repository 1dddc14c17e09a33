/*
 * Centered, non-cancellable update prompt. newInstance puts the title, content and force flag into
 * the fragment arguments, and initData reads them back. In forced mode the "no update" button is
 * hidden and the update button gets a different listener than in optional mode. The left button's
 * close listener is set in initView in both modes, but it can only be tapped when it is visible.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.UpdateDialogCloseListener;
import app.dialog.listener.UpdateOptionListener;
import app.dialog.listener.UpdateDialogConfirmListener;
import app.util.CommonHelper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 版本更新
 */

public class UpdateDialog extends BaseDialog {

    public IntCallback listener;
    public TextView leftView, rightView,titleView,contentView;
    public boolean forceUpdate;
    public String title,content;

    /**
     * 获取{@link UpdateDialog} 对象
     *
     * @param titleView  标题
     * @param contentV 内容
     * @param isForce 是否强制更新
     * @return UpdateDialog
     */
    public static UpdateDialog newInstance(String titleView, String contentV, boolean isForce) {
        UpdateDialog dialog = new UpdateDialog();
        // With setCancelable(false), the fragment cannot be dismissed with the back key or by
        // touching outside it. Only the buttons close it.
        dialog.setCancelable(false);
        Bundle bundle = CommonHelper.makeBundle("title", titleView, "content", contentV);
        bundle.putBoolean("is_force", isForce);
        dialog.setArguments(bundle);
        return dialog;
    }

    public UpdateDialog() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_default;
    }

    @Override
    public void initView(View view) {
        setOutCancel(false);
        titleView = view.findViewById(R.id.tv_dialog_title);
        contentView = view.findViewById(R.id.tv_dialog_content);
        leftView = view.findViewById(R.id.tv_dialog_left);
        rightView = view.findViewById(R.id.tv_dialog_right);
        leftView.setOnClickListener(new UpdateDialogCloseListener(this));
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initData(Bundle bundle) {
        // The fields are filled only when the arguments are non-null. Otherwise they keep
        // their current values: title and content null, and forceUpdate false.
        if (bundle != null) {
            // The default title is used when the key is absent or holds null. For example,
            // newInstance(null, "x", false) shows the default "new version" string as the title.
            title = bundle.getString("title", getString(R.string.setting_find_new_version));
            content = bundle.getString("content", "");
            forceUpdate= bundle.getBoolean("is_force", false);
        }

        // A forced update hides the decline button, leaving only the update button. That button
        // then uses a different listener from the optional case.
        if (forceUpdate){
            leftView.setVisibility(View.GONE);
            rightView.setOnClickListener(new UpdateOptionListener(this));
        }else {
            leftView.setVisibility(View.VISIBLE);
            leftView.setText(getString(R.string.setting_no_update));
            rightView.setOnClickListener(new UpdateDialogConfirmListener(this));
        }

        titleView.setText(title);
        contentView.setText(content);
        // The update button's label is the same in both modes. Only its click handling differs.
        rightView.setText(getString(R.string.setting_update));
    }



}
