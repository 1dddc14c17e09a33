/*
 * Binds the four views that FollowOrganizerFragment uses and releases them again. The constructor
 * looks up each view by id under the inflated root, checks its type, and stores it in the
 * fragment's public fields. unbind sets those fields back to null and can succeed only once per
 * binding.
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

public class FollowOrganizerFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it is set to null by the first unbind.
     */
    public FollowOrganizerFragment target;

    @UiThread
    public FollowOrganizerFragment_ViewBinding(FollowOrganizerFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and castView checks the class, so either
        // every field is set or construction fails.
        target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"),
                R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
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
        FollowOrganizerFragment target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lltCardView = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.recyclerView = null;
    }
}
