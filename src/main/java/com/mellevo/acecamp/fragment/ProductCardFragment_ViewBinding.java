/*
 * Binds a ProductCardFragment's RecyclerView and SmartRefreshLayout from its inflated view, and
 * releases them later. The constructor finds each required id, checks its type and stores it in
 * the fragment's field. unbind clears the target and both fields, and it works only once.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ProductCardFragment_ViewBinding implements Unbinder {
    public ProductCardFragment target;

    @UiThread
    public ProductCardFragment_ViewBinding(ProductCardFragment productCardFragment, View view) {
        this.target = productCardFragment;
        productCardFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        productCardFragment.smartRefresh = Utils.castView(Utils.findRequiredView(view, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCardFragment productCardFragment = this.target;
        // A null target means an earlier unbind already ran, so a second call falls through to the
        // exception instead of silently doing nothing.
        if (productCardFragment != null) {
            this.target = null;
            productCardFragment.recyclerView = null;
            productCardFragment.smartRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
