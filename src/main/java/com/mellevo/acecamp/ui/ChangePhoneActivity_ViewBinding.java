/*
 * Binds a ChangePhoneActivity to its inflated layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's single onViewClicked handler. The binding keeps the target and the
 * three clickable views so that unbind can later detach the listeners and null the fields. unbind
 * may run only once; a second call throws.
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

import com.mellevo.acecamp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; it is null once bindings are cleared.
     */
    public ChangePhoneActivity target;
    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    public View tvAreaCodeView;
    public View btnSendNewView;
    public View btnSaveView;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here at bind time, with the quoted text
        // naming the field, rather than surfacing later as a null or mistyped field.
        target.lltSendNew = Utils.castView(Utils.findRequiredView(source, R.id.llt_send_new, "field 'lltSendNew'"), R.id.llt_send_new, "field 'lltSendNew'", LinearLayout.class);
        target.llt_new_phone = Utils.castView(Utils.findRequiredView(source, R.id.llt_new_phone, "field 'llt_new_phone'"), R.id.llt_new_phone, "field 'llt_new_phone'", LinearLayout.class);
        target.llt_new_code = Utils.castView(Utils.findRequiredView(source, R.id.llt_new_code, "field 'llt_new_code'"), R.id.llt_new_code, "field 'llt_new_code'", LinearLayout.class);
        target.tvWarningSendNew = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_send_new, "field 'tvWarningSendNew'"), R.id.tv_warning_send_new, "field 'tvWarningSendNew'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
        target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
        tvAreaCodeView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same method, so the activity must tell the buttons
                // apart by the clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        target.tvWarningPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_phone, "field 'tvWarningPhone'"), R.id.tv_warning_phone, "field 'tvWarningPhone'", TextView.class);
        target.tvWarningNewCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_new_code, "field 'tvWarningNewCode'"), R.id.tv_warning_new_code, "field 'tvWarningNewCode'", TextView.class);
        target.editNewPhone = Utils.castView(Utils.findRequiredView(source, R.id.edit_new_phone, "field 'editNewPhone'"), R.id.edit_new_phone, "field 'editNewPhone'", EditText.class);
        target.editNewCode = Utils.castView(Utils.findRequiredView(source, R.id.edit_new_code, "field 'editNewCode'"), R.id.edit_new_code, "field 'editNewCode'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_send_new, "field 'btnSendNew' and method 'onViewClicked'");
        target.btnSendNew = Utils.castView(view2, R.id.btn_send_new, "field 'btnSendNew'", Button.class);
        btnSendNewView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The save button has no activity field; only its listener is needed, so only the binding
        // holds the view.
        View view3 = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        this.btnSaveView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that a repeated unbind hits the guard above.
        this.target = null;
        target.lltSendNew = null;
        target.llt_new_phone = null;
        target.llt_new_code = null;
        target.tvWarningSendNew = null;
        target.tvAreaCode = null;
        target.tvWarningPhone = null;
        target.tvWarningNewCode = null;
        target.editNewPhone = null;
        target.editNewCode = null;
        target.btnSendNew = null;
        // Removing the listeners drops the views' references to anonymous listeners that capture
        // the activity.
        tvAreaCodeView.setOnClickListener(null);
        this.tvAreaCodeView = null;
        btnSendNewView.setOnClickListener(null);
        this.btnSendNewView = null;
        btnSaveView.setOnClickListener(null);
        this.btnSaveView = null;
    }
}
