/*
 * Binds the add button, tab strip and pager in MyTopicActivity's layout to tv_add, stl_title and
 * viewPager, and clears them in unbind. The ids are looked up in the layout MyTopicActivity shares
 * with MyPointActivity.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.mytablayout.SlidingTabLayout;

public class MyTopicActivity_ViewBinding implements Unbinder {
    public MyTopicActivity target;

    @UiThread
    public MyTopicActivity_ViewBinding(MyTopicActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing under
        // source or the view is not of the given class.
        target.tv_add = Utils.castView(Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add'"), R.id.tv_add, "field 'tv_add'", TextView.class);
        target.stl_title = Utils.castView(Utils.findRequiredView(source, R.id.stl_title, "field 'stl_title'"), R.id.stl_title, "field 'stl_title'", SlidingTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first makes a second unbind throw rather than null the fields
        // twice.
        MyTopicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_add = null;
        target.stl_title = null;
        target.viewPager = null;
    }
}
