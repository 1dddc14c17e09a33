/*
 * Shows a centered dialog for ending a live room. It offers a close icon, an option for the
 * audience and an option for everyone, and each has its own listener built with this dialog.
 * initData does nothing, so all texts come from the layout itself.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.FinishLiveSelectOneListener;
import app.dialog.listener.FinishLiveSelectTwoListener;
import app.dialog.listener.FinishLiveCloseListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

//结束直播间的弹窗（结束观看 + 结束直播）
public class FinishLiveDialog extends BaseDialog {

    public IntCallback listener;
    public ImageView imgClose;
    public LinearLayout lltAudience, lltAll;

    @Override
    public int getLayoutId() { return R.layout.dialog_finish_live; }

    @Override
    public int getDialogStyle() { return R.style.default_dialog_style; }

    @Override
    public int getGravity() { return Gravity.CENTER; }

    /**
     * There are no arguments to read; the dialog's content is fixed by the layout.
     */
    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        imgClose = (ImageView)view.findViewById(R.id.img_close);
        lltAudience = (LinearLayout)view.findViewById(R.id.llt_finish_audience);
        lltAll = (LinearLayout)view.findViewById(R.id.llt_finish_all);
        imgClose.setOnClickListener(new FinishLiveCloseListener(this));
        // The two option rows use separate listener classes, so the choice is decided by which row
        // was tapped.
        lltAudience.setOnClickListener(new FinishLiveSelectOneListener(this));
        lltAll.setOnClickListener(new FinishLiveSelectTwoListener(this));
    }

}
