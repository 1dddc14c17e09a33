/*
 * Binds the tab strip and pager in MyLikeActivity's layout to its stl_title and viewPager fields,
 * and nulls them in unbind. A missing or wrongly typed id makes the constructor throw
 * IllegalStateException.
 */
package com.mellevo.acecamp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.mytablayout.SlidingTabLayout;

public class MyLikeActivity_ViewBinding implements Unbinder {
    public MyLikeActivity target;

    @UiThread
    public MyLikeActivity_ViewBinding(MyLikeActivity target, View source) {
        this.target = target;

        target.stl_title = Utils.castView(Utils.findRequiredView(source, R.id.stl_title, "field 'stl_title'"), R.id.stl_title, "field 'stl_title'", SlidingTabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before the fields makes unbind one-shot: a second call throws
        // "Bindings already cleared."
        MyLikeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stl_title = null;
        target.viewPager = null;
    }
}
