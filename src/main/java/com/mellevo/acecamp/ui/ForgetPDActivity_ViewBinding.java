/*
 * Binds the phone field, code field and two buttons of ForgetPDActivity, and sends clicks on both
 * buttons to its onViewClicked. The button views are also kept in sendCodeView and nextView so
 * unbind can detach their listeners. unbind then drops every reference and throws if called again.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.vcedittext.VerificationCodeEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPDActivity_ViewBinding implements Unbinder {
    public ForgetPDActivity target;
    public View sendCodeView;
    public View nextView;

    @UiThread
    public ForgetPDActivity_ViewBinding(ForgetPDActivity forgetPDActivity, View view) {
        this.target = forgetPDActivity;
        forgetPDActivity.editPhone = Utils.castView(Utils.findRequiredView(view, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'", EditText.class);
        // One lookup serves both the field and the click binding, so the error text names both.
        View sendCodeButton = Utils.findRequiredView(view, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        forgetPDActivity.btnSendCode = Utils.castView(sendCodeButton, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        sendCodeView = sendCodeButton;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
        // doClick. The anonymous listener captures forgetPDActivity.
        sendCodeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                forgetPDActivity.onViewClicked(v);
            }
        });
        forgetPDActivity.vcEdit = Utils.castView(Utils.findRequiredView(view, R.id.vc_edit, "field 'vcEdit'"), R.id.vc_edit, "field 'vcEdit'", VerificationCodeEditText.class);
        View nextButton = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        forgetPDActivity.btnNext = Utils.castView(nextButton, R.id.btn_next, "field 'btnNext'", Button.class);
        nextView = nextButton;
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                forgetPDActivity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPDActivity forgetPDActivity = this.target;
        if (forgetPDActivity != null) {
            this.target = null;
            forgetPDActivity.editPhone = null;
            forgetPDActivity.btnSendCode = null;
            forgetPDActivity.vcEdit = null;
            forgetPDActivity.btnNext = null;
            // The listeners are removed because they still reference the activity through
            // forgetPDActivity, and the views may outlive the binding.
            sendCodeView.setOnClickListener(null);
            sendCodeView = null;
            nextView.setOnClickListener(null);
            nextView = null;
            return;
        }
        // Reached only when target is already null, meaning this binding was unbound before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
