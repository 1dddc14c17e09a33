/*
 * Bottom-anchored dialog that shows an invite link read from its argument bundle under the key
 * "link". Clicks on its button container go to an InviteOption0Listener, which is given this
 * dialog and so can reach its public link and listener fields.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.InviteOption0Listener;
import app.ui.callback.IntCallback;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class InviteDialog extends BaseDialog {
    public LinearLayout buttonContainer;
    public TextView linkText;
    public String link;

    public IntCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog_no_bg_style;
    }

    @Override
    public void initView(View root) {
        buttonContainer = root.findViewById(R.id.btn_container);
        linkText = root.findViewById(R.id.tv_link);
        buttonContainer.setOnClickListener(new InviteOption0Listener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            link = bundle.getString("link", "");
        }
        // Reads linkText, so initView must already have run. With a null bundle, link keeps its
        // earlier value, which is null on a fresh dialog.
        linkText.setText(link);
    }

}
