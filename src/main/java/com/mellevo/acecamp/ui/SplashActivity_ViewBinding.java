/*
 * Binds SplashActivity's splash_content text view from the root view and clears it on unbind. The
 * Lottie view is not bound here, because the activity looks it up itself.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.Utils;

/**
 * 加载页
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.splash_content = Utils.castView(
                Utils.findRequiredView(source, R.id.splash_content, "field 'splash_content'"),
                R.id.splash_content, "field 'splash_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // Calling unbind a second time throws, because target was already set to null the first
        // time.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splash_content = null;
    }
}
