/*
 * Shows a bottom sheet of folder actions: edit, batch, delete and cancel. Each action has its own
 * listener built with this dialog. initData shows or hides the delete row depending on the static
 * hideDelete flag, which is read again on every initData.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.FolderMoreCloseListener;
import app.dialog.listener.FolderMoreOption2Listener;
import app.dialog.listener.FolderMoreOption1Listener;
import app.dialog.listener.FolderMoreClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

/**
 * 点击文件夹的更多按钮对应弹窗
 */
public class FolderMoreDialog extends BaseDialog {

    /**
     * Static, so a value set for one folder stays in force for later dialogs until it is reset.
     */
    public static boolean hideDelete;
    public IntCallback listener;
    public TextView tvEdit, tvBatch, tvDelete, tvCancel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_folder_more;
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
    public void initView(View view) {
        tvEdit = (TextView)view.findViewById(R.id.tv_dialog_edit);
        tvBatch = (TextView)view.findViewById(R.id.tv_dialog_batch);
        tvDelete = (TextView)view.findViewById(R.id.tv_dialog_delete);
        tvCancel = (TextView)view.findViewById(R.id.tv_dialog_cancel);
        tvEdit.setOnClickListener(new FolderMoreOption1Listener(this));
        tvBatch.setOnClickListener(new FolderMoreOption2Listener(this));
        tvDelete.setOnClickListener(new FolderMoreClickListener(this));
        tvCancel.setOnClickListener(new FolderMoreCloseListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // Hiding uses GONE, so the rows below move up rather than leaving a gap.
        if(hideDelete)
            tvDelete.setVisibility(View.GONE);
        else
            tvDelete.setVisibility(View.VISIBLE);
    }

}
