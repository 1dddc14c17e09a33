/*
 * Binds five views of AttendTopicFragment by resource id into its public fields, and clears all
 * five on unbind. An instance can be unbound only once.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AttendTopicFragment_ViewBinding implements Unbinder {
    public AttendTopicFragment target;

    @UiThread
    public AttendTopicFragment_ViewBinding(AttendTopicFragment target, View source) {
        this.target = target;

        // Each view is required and must match the given class. A missing id or wrong type makes
        // the library raise an error naming the field, so a layout without llt_num or lltCardView
        // fails here.
        target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"),
                R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
        target.llt_num = Utils.castView(Utils.findRequiredView(source, R.id.llt_num, "field 'llt_num'"),
                R.id.llt_num, "field 'llt_num'", LinearLayout.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"),
                R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"),
                R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendTopicFragment target = this.target;
        // Calling unbind twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so this binding stops holding the fragment even
        // though the fields are nulled after it.
        this.target = null;

        // After this the fragment's view fields are null, so any code in the fragment that reaches
        // them after unbind must check first.
        target.lltCardView = null;
        target.llt_num = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.recyclerView = null;
    }
}
