/*
 * Binds the empty-state layout, article list and refresh layout of MineLikeArticlesActivity by id,
 * and clears them on unbind. Each view is required and checked for type. Unbinding twice throws
 * IllegalStateException.
 */
package com.mellevo.acecamp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MineLikeArticlesActivity_ViewBinding implements Unbinder {
    public MineLikeArticlesActivity target;

    @UiThread
    public MineLikeArticlesActivity_ViewBinding(MineLikeArticlesActivity mineLikeArticlesActivity, View view) {
        this.target = mineLikeArticlesActivity;
        mineLikeArticlesActivity.emptyLayout = Utils.castView(Utils.findRequiredView(view, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        mineLikeArticlesActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The view's id is refreshLayout but the field is smartRefresh. The error text uses the
        // field name.
        mineLikeArticlesActivity.smartRefresh = Utils.castView(Utils.findRequiredView(view, R.id.refreshLayout, "field 'smartRefresh'"), R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineLikeArticlesActivity mineLikeArticlesActivity = this.target;
        if (mineLikeArticlesActivity != null) {
            // target is nulled first, so a second unbind finds null and throws below.
            this.target = null;
            mineLikeArticlesActivity.emptyLayout = null;
            mineLikeArticlesActivity.recyclerView = null;
            mineLikeArticlesActivity.smartRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
