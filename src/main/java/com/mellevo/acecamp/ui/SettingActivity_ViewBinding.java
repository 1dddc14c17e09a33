/*
 * Connects SettingActivity's views to its fields and click handler, and undoes this on unbind.
 * tv_clear_cache and btn_logout are both a field and a click target, so one lookup serves both and
 * its description names both uses. The other five click targets are never stored as activity
 * fields. Every listener is a ButterKnife DebouncingOnClickListener that forwards the clicked view
 * to onViewClicked, which switches on its id. unbind works only once: it clears the four fields,
 * then detaches and drops the seven listener views.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 设置
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Binds four fields and sends seven clicks to onViewClicked. Each clicked view is kept so unbind()
     * can remove its listener.
     */
    public SettingActivity target;

    /**
     * Held only so unbind() can detach the click listeners.
     */
    public View viewAccountSecurity;
    public View viewClearCache;
    public View viewPrivacyPolicy;
    public View viewServiceAgreement;
    public View viewLanguage;
    public View viewAboutUs;
    public View viewLogout;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes findRequiredView fail straight away, so every id here must exist in
        // activity_setting.
        view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
        target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
        viewClearCache = view;
        // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a double
        // tap does not open two dialogs or screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, so onViewClicked can tell the seven
                // targets apart by id.
                target.onViewClicked(p0);
            }
        });
        // These two views are bound as fields only and get no click listener.
        target.tvCanUpdate = Utils.castView(Utils.findRequiredView(source, R.id.tv_can_update, "field 'tvCanUpdate'"), R.id.tv_can_update, "field 'tvCanUpdate'", TextView.class);
        target.tvAboutUs = Utils.castView(Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs'"), R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are click-only; they are kept in the view* fields and not in
        // activity fields.
        view = Utils.findRequiredView(source, R.id.tv_account_security, "method 'onViewClicked'");
        viewAccountSecurity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_language, "method 'onViewClicked'");
        viewLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
        viewServiceAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The click is attached to the llt_about_us container, not to the tv_about_us label that
        // is bound as a field.
        view = Utils.findRequiredView(source, R.id.llt_about_us, "method 'onViewClicked'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws here, before any listener is touched.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClearCache = null;
        target.tvCanUpdate = null;
        target.tvAboutUs = null;
        target.btnLogout = null;

        // Each listener is cleared before its reference is dropped, so the views no longer hold
        // the activity through the listener.
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewAccountSecurity.setOnClickListener(null);
        viewAccountSecurity = null;
        viewLanguage.setOnClickListener(null);
        viewLanguage = null;
        viewServiceAgreement.setOnClickListener(null);
        viewServiceAgreement = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
    }
}
