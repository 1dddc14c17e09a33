/*
 * Bottom dialog that either creates a folder or edits one, depending on the name passed to
 * newInstance. The name is kept in a static field, so the latest newInstance call decides the mode
 * of any dialog whose initData runs afterwards. initView wires the close and save controls to
 * listener classes that hold this dialog, and listener is left for callers to set.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.dialog.listener.CreateFolderConfirmListener;
import app.dialog.listener.CreateFolderDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class CreateFolderDialog extends BaseDialog {

    public ImageView closeView;
    public TextView typeView;
    public EditText nameInput;
    public Button saveButton;

    /**
     * Shared by all instances; null and "" both mean create mode.
     */
    public static String folderName = "";
    public StringCallback listener;
    public static CreateFolderDialog newInstance(String name) {
        CreateFolderDialog.folderName = name;
        CreateFolderDialog dialog = new CreateFolderDialog();
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_folder;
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
    public void initView(View contentView) {
        closeView = contentView.findViewById(R.id.img_close);
        typeView = contentView.findViewById(R.id.tv_type);
        nameInput = contentView.findViewById(R.id.edit_phone_num);
        saveButton = contentView.findViewById(R.id.btn_save);

        closeView.setOnClickListener(new CreateFolderDismissListener(this));
        saveButton.setOnClickListener(new CreateFolderConfirmListener(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // For example, "" shows the create title and leaves the input empty, while "Notes" shows
        // the edit title and prefills the input with "Notes".
        if (folderName == null || folderName.isEmpty()) {
            typeView.setText(getString(R.string.mine_collection_create_folder));
        } else {
            typeView.setText(getString(R.string.mine_collection_edit_folder));
            nameInput.setText(folderName);
        }
    }
}
