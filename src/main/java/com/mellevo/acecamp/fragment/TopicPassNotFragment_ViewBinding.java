/*
 * Looks up the five views that TopicPassNotFragment's layout must contain, casts each to its
 * field's type and assigns it, and unbind sets them all back to null. Each lookup is independent
 * of the others, but the first id that is missing or of the wrong type throws and stops binding.
 * There are no click handlers, so unbind only clears references and cannot run twice.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class TopicPassNotFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor; null means the bindings have already been cleared.
     */
    public TopicPassNotFragment target;

    @UiThread
    public TopicPassNotFragment_ViewBinding(TopicPassNotFragment target, View source) {
        this.target = target;

        // findRequiredView throws if source lacks the id, and castView throws if the view is not a
        // LinearLayout.
        target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
        target.llt_num = Utils.castView(Utils.findRequiredView(source, R.id.llt_num, "field 'llt_num'"), R.id.llt_num, "field 'llt_num'", LinearLayout.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TopicPassNotFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind throws instead of running again.
        this.target = null;

        // Setting the fields to null lets the fragment outlive its views without holding them.
        target.lltCardView = null;
        target.llt_num = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.recyclerView = null;
    }
}
