/*
 * Bottom-anchored dialog offering three tappable choices, for industry, stock and content, in the
 * share dialog style. Each choice's listener receives the dialog, so it can reach the public
 * listener callback and the text views. Callers set listener directly, since there is no factory
 * or setter.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.dialog.listener.WhoCareCorporationListener;
import app.dialog.listener.WhoCareQualityListener;
import app.dialog.listener.WhoCareIndustryListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

public class WhoCareDialog extends BaseDialog {
    public StringCallback listener = null;
    /**
     * The three views are bound in initView and are null until then.
     */
    public TextView industryText = null, stockText = null, contentText = null;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_who_care;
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
        industryText = (TextView) view.findViewById(R.id.tv_industry);
        stockText = (TextView) view.findViewById(R.id.tv_stock);
        contentText = (TextView) view.findViewById(R.id.tv_content);

        // Each listener holds this dialog rather than a copy of its fields, so it sees whatever
        // listener is set when the tap happens.
        industryText.setOnClickListener(new WhoCareIndustryListener(this));
        stockText.setOnClickListener(new WhoCareCorporationListener(this));
        contentText.setOnClickListener(new WhoCareQualityListener(this));
    }


    /**
     * Nothing needs loading, since the choices are fixed by the layout.
     */
    @Override
    public void initData(Bundle bundle) {

    }

}
