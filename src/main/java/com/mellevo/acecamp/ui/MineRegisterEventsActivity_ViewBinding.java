/*
 * Binds the SlidingTabLayout and ViewPager of MineRegisterEventsActivity by id, checking each
 * view's type, and clears both fields on unbind. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.mellevo.acecamp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.mytablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class MineRegisterEventsActivity_ViewBinding implements Unbinder {
    public MineRegisterEventsActivity target;

    @UiThread
    public MineRegisterEventsActivity_ViewBinding(MineRegisterEventsActivity mineRegisterEventsActivity, View view) {
        this.target = mineRegisterEventsActivity;
        mineRegisterEventsActivity.stlEvents = Utils.castView(Utils.findRequiredView(view, R.id.stl_events, "field 'stlEvents'"), R.id.stl_events, "field 'stlEvents'", SlidingTabLayout.class);
        mineRegisterEventsActivity.vpEvents = Utils.castView(Utils.findRequiredView(view, R.id.vp_events, "field 'vpEvents'"), R.id.vp_events, "field 'vpEvents'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineRegisterEventsActivity mineRegisterEventsActivity = this.target;
        if (mineRegisterEventsActivity != null) {
            // Clearing target first is what lets a repeated unbind be detected.
            this.target = null;
            mineRegisterEventsActivity.stlEvents = null;
            mineRegisterEventsActivity.vpEvents = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
