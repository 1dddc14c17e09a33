/*
 * Centered dialog that shows the service agreement notice, with two tappable links in its text and
 * two buttons below. initView binds the buttons to separate listener objects, which get this
 * dialog and can report through listener. initData joins five string resources into one sentence.
 * AppHelper then styles the privacy title and the agreement phrase as colored clickable spans, and
 * each span opens WebActivity with a title and a page address.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.ServiceAgreementSelectOneListener;
import app.dialog.listener.ServiceAgreementSelectTwoListener;
import app.ui.callback.IntCallback;
import app.util2.AppHelper;
import app.util2.span.AgreementSpan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.common.widget.BaseDialog;

import java.util.ArrayList;

/**
 * 服务协议提示弹窗
 */
public class ServiceAgreementDialog extends BaseDialog {

    public TextView leftButton;
    public TextView rightButton;
    public TextView agreementText;
    public IntCallback listener;

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_service_agree;
    }

    @Override
    public void initView(View view) {
        setOutCancel(false);
        agreementText = view.findViewById(R.id.tv_service_agreement);
        leftButton = view.findViewById(R.id.tv_dialog_left);
        rightButton = view.findViewById(R.id.tv_dialog_right);
        leftButton.setOnClickListener(new ServiceAgreementSelectOneListener(this));
        rightButton.setOnClickListener(new ServiceAgreementSelectTwoListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // The sentence runs: intro, privacy title, joining word, agreement phrase, ending; for
        // example, the parts "A", "P", "&", "T", "." become "AP&T.".
        String str1 = getString(R.string.splash_service_agree);
        String str2 = getString(R.string.the_privacy);
        String str3 = getString(R.string.common_and);
        String str4 = getString(R.string.splash_service_jump);
        String str5 = getString(R.string.splash_service_ment);
        String str6 = str1 + str2 + str3 + str4 + str5;
        // These are the same resources as str2 and str4, so each highlighted phrase occurs inside
        // str6 and can be located there.
        String agree = getString(R.string.the_privacy);
        String tips = getString(R.string.splash_service_jump);
        ClickableSpan agree_click = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                // Uses the dialog's host activity as the Intent context and passes the title and
                // address as extras for WebActivity.
                startActivity(new Intent(ServiceAgreementDialog.this.getActivity(), WebActivity.class).putExtra("title", getString(R.string.the_privacy)).putExtra("url", "https://terms.vendor.example/privacy/20210726/index.html"));
            }
        };
        ClickableSpan tips_click = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                startActivity(new Intent(ServiceAgreementDialog.this.getActivity(), WebActivity.class).putExtra("title", getString(R.string.setting_service_agreement)).putExtra("url", "https://terms.vendor.example/agreement/index.html"));
            }
        };
        ArrayList<AgreementSpan> type = new ArrayList<>();
        // Both links use the same color and flags and differ only in the phrase and the click
        // handler.
        type.add(new AgreementSpan(agree, -1, Color.parseColor("#51CFF7"), agree_click, false, true));
        type.add(new AgreementSpan(tips, -1, Color.parseColor("#51CFF7"), tips_click, false, true));
        agreementText.setText(AppHelper.buildHighlightedText(getActivity(), str6, type));
        // LinkMovementMethod routes taps on the text to the spans' onClick handlers; without it,
        // the links would not respond.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
