package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.vcedittext.VerificationCodeEditText;

import e.b.b_2;
import e.b.c_2;

/**
 * Binds ForgetPDActivity's fields and routes both button clicks to onViewClicked(). The button
 * views are kept so their listeners can be removed in unbind().
 */
public class ForgetPDActivity_ViewBinding implements Unbinder {
    public ForgetPDActivity target;
    public View sendCodeView;
    public View nextView;

    @UiThread
    public ForgetPDActivity_ViewBinding(ForgetPDActivity forgetPDActivity, View view) {
        this.target = forgetPDActivity;
        forgetPDActivity.editPhone = c_2.a(c_2.b(view, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'", EditText.class);
        View sendCodeButton = c_2.b(view, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        forgetPDActivity.btnSendCode = c_2.a(sendCodeButton, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        sendCodeView = sendCodeButton;
        // The listener captures the activity, so it must be cleared in unbind() to stop the view
        // holding on to it.
        sendCodeButton.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                forgetPDActivity.onViewClicked(v);
            }
        });
        forgetPDActivity.vcEdit = c_2.a(c_2.b(view, R.id.vc_edit, "field 'vcEdit'"), R.id.vc_edit, "field 'vcEdit'", VerificationCodeEditText.class);
        View nextButton = c_2.b(view, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        forgetPDActivity.btnNext = c_2.a(nextButton, R.id.btn_next, "field 'btnNext'", Button.class);
        nextView = nextButton;
        nextButton.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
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
            // sendCodeView and nextView are set only in the constructor, so this relies on the
            // constructor having completed.
            sendCodeView.setOnClickListener(null);
            sendCodeView = null;
            nextView.setOnClickListener(null);
            nextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
