/*
 * Binds the three views that SendPointFragment's layout must provide to its fields and clears them
 * in unbind; there are no click handlers. Binding throws on the first id that is missing from
 * source or whose view is of the wrong type, and unbind throws if it runs a second time.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.Utils;

public class SendPointFragment_ViewBinding implements Unbinder {
    public SendPointFragment target;

    @UiThread
    public SendPointFragment_ViewBinding(SendPointFragment target, View source) {
        this.target = target;

        target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.cardRecycleView, "field 'recyclerView'"), R.id.cardRecycleView, "field 'recyclerView'", RecyclerView.class);
        target.lltNoContent = Utils.castView(Utils.findRequiredView(source, R.id.lltNoContent, "field 'lltNoContent'"), R.id.lltNoContent, "field 'lltNoContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SendPointFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeat unbind fails at the null check.
        this.target = null;

        target.lltCardView = null;
        target.recyclerView = null;
        target.lltNoContent = null;
    }
}
