/*
 * Binds the submit screen's eleven views to the activity's fields and sends taps on the send-code
 * and submit buttons to its onViewClicked. Views are looked up by id in the inflated layout, and
 * each lookup throws if its id is missing, so the constructor needs the full layout and must run
 * on the UI thread. The two clickable views are also kept in this object so unbind can detach
 * their listeners. After unbind, the activity's bound fields are null and must not be touched.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class AccountCancellationSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    public AccountCancellationSubmitActivity target;
    /**
     * Kept for unbind, which detaches the listener set on it.
     */
    public View sendCodeView;
    public View submitView;

    @UiThread
    public AccountCancellationSubmitActivity_ViewBinding(final AccountCancellationSubmitActivity accountCancellationSubmitActivity, View view) {
        this.target = accountCancellationSubmitActivity;
        // castView checks that the found view is a LinearLayout and reports the named field if it
        // is not.
        accountCancellationSubmitActivity.llt_phone = Utils.castView(Utils.findRequiredView(view, R.id.llt_phone, "field 'llt_phone'"), R.id.llt_phone, "field 'llt_phone'", LinearLayout.class);
        accountCancellationSubmitActivity.tv_phone = Utils.castView(Utils.findRequiredView(view, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'", TextView.class);
        accountCancellationSubmitActivity.llt_email = Utils.castView(Utils.findRequiredView(view, R.id.llt_email, "field 'llt_email'"), R.id.llt_email, "field 'llt_email'", LinearLayout.class);
        accountCancellationSubmitActivity.tv_email = Utils.castView(Utils.findRequiredView(view, R.id.tv_email, "field 'tv_email'"), R.id.tv_email, "field 'tv_email'", TextView.class);
        accountCancellationSubmitActivity.llt_v_code = Utils.castView(Utils.findRequiredView(view, R.id.llt_v_code, "field 'llt_v_code'"), R.id.llt_v_code, "field 'llt_v_code'", LinearLayout.class);
        accountCancellationSubmitActivity.edit_v_code = Utils.castView(Utils.findRequiredView(view, R.id.edit_v_code, "field 'edit_v_code'"), R.id.edit_v_code, "field 'edit_v_code'", EditText.class);
        // One lookup serves both the field and the click handler, so the message names both in the
        // error raised when the id is missing.
        View sendCodeButton = Utils.findRequiredView(view, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
        accountCancellationSubmitActivity.btnSendCode = Utils.castView(sendCodeButton, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        this.sendCodeView = sendCodeButton;
        // Debounced, so repeat taps before it re-enables do not start a second captcha
        // verification.
        sendCodeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                accountCancellationSubmitActivity.onViewClicked(view2);
            }
        });
        accountCancellationSubmitActivity.tv_warning_code = Utils.castView(Utils.findRequiredView(view, R.id.tv_warning_code, "field 'tv_warning_code'"), R.id.tv_warning_code, "field 'tv_warning_code'", TextView.class);
        accountCancellationSubmitActivity.llt_v_code_send = Utils.castView(Utils.findRequiredView(view, R.id.llt_v_code_send, "field 'llt_v_code_send'"), R.id.llt_v_code_send, "field 'llt_v_code_send'", LinearLayout.class);
        accountCancellationSubmitActivity.tv_warning_send = Utils.castView(Utils.findRequiredView(view, R.id.tv_warning_send, "field 'tv_warning_send'"), R.id.tv_warning_send, "field 'tv_warning_send'", TextView.class);
        View submitButton = Utils.findRequiredView(view, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        accountCancellationSubmitActivity.btn_submit = Utils.castView(submitButton, R.id.btn_submit, "field 'btn_submit'", Button.class);
        this.submitView = submitButton;
        // Debounced as well, so a double tap does not open two warning dialogs.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                accountCancellationSubmitActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AccountCancellationSubmitActivity accountCancellationSubmitActivity = this.target;
        if (!(accountCancellationSubmitActivity == null)) {
            // Clearing target first turns a second unbind into the exception below.
            this.target = null;
            accountCancellationSubmitActivity.llt_phone = null;
            accountCancellationSubmitActivity.tv_phone = null;
            accountCancellationSubmitActivity.llt_email = null;
            accountCancellationSubmitActivity.tv_email = null;
            accountCancellationSubmitActivity.llt_v_code = null;
            accountCancellationSubmitActivity.edit_v_code = null;
            accountCancellationSubmitActivity.btnSendCode = null;
            accountCancellationSubmitActivity.tv_warning_code = null;
            accountCancellationSubmitActivity.llt_v_code_send = null;
            accountCancellationSubmitActivity.tv_warning_send = null;
            accountCancellationSubmitActivity.btn_submit = null;
            // Listeners are removed so the buttons stop holding the anonymous classes that refer
            // to the activity.
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            return;
        }
        // Reached only when unbind runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
