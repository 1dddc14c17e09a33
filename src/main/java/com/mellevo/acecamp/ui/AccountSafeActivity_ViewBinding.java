/*
 * Connects the account security screen's four clickable views to the activity's onViewClicked and
 * fills its two TextView fields. The phone and email rows are stored in fields and are also
 * clickable. The password and cancellation views are only click targets, held here so unbind can
 * clear their listeners. The constructor needs the inflated layout and must run on the UI thread,
 * since a missing id fails its lookup.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    public View changeEmailView;
    public View changePhoneView;
    public View changePwView;
    public View cancellationView;
    /**
     * Nulled by unbind; null marks a binding that has already been released.
     */
    public AccountSafeActivity target;

    @UiThread
    public AccountSafeActivity_ViewBinding(final AccountSafeActivity accountSafeActivity, View view) {
        this.target = accountSafeActivity;
        // The message names both the field and the method, so a missing view fails with a
        // description of both.
        View changePhone = Utils.findRequiredView(view, R.id.tv_change_phone, "field 'tvChangePhone' and method 'onViewClicked'");
        accountSafeActivity.tvChangePhone = Utils.castView(changePhone, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
        this.changePhoneView = changePhone;
        // Debounced, so a double tap opens the change screen only once.
        changePhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                accountSafeActivity.onViewClicked(view2);
            }
        });
        View changeEmail = Utils.findRequiredView(view, R.id.tv_change_email, "field 'tvChangeEmail' and method 'onViewClicked'");
        accountSafeActivity.tvChangeEmail = Utils.castView(changeEmail, R.id.tv_change_email, "field 'tvChangeEmail'", TextView.class);
        this.changeEmailView = changeEmail;
        changeEmail.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                accountSafeActivity.onViewClicked(view2);
            }
        });
        // No activity field takes this view; it is looked up only to attach its click listener.
        View changePw = Utils.findRequiredView(view, R.id.tv_change_pw, "method 'onViewClicked'");
        this.changePwView = changePw;
        changePw.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                accountSafeActivity.onViewClicked(view2);
            }
        });
        // Like the password view, this is a click target only.
        View accountCancellation = Utils.findRequiredView(view, R.id.llt_account_cancellation, "method 'onViewClicked'");
        this.cancellationView = accountCancellation;
        accountCancellation.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                accountSafeActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AccountSafeActivity accountSafeActivity = this.target;
        if (!(accountSafeActivity == null)) {
            // Nulling target first makes any repeat unbind throw below.
            this.target = null;
            accountSafeActivity.tvChangePhone = null;
            accountSafeActivity.tvChangeEmail = null;
            // All four listeners are removed, so none of the views keeps a reference to the
            // activity.
            this.changePhoneView.setOnClickListener(null);
            this.changePhoneView = null;
            this.changeEmailView.setOnClickListener(null);
            this.changeEmailView = null;
            this.changePwView.setOnClickListener(null);
            this.changePwView = null;
            this.cancellationView.setOnClickListener(null);
            this.cancellationView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
