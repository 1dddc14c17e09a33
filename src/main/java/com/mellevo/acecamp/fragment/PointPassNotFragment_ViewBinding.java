/*
 * Binds PointPassNotFragment's five view fields to the views under a root view by resource id, and
 * clears them on unbind. The source must already hold the inflated layout, because a missing id or
 * a wrong view type throws. unbind may run only once.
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

public class PointPassNotFragment_ViewBinding implements Unbinder {
  public PointPassNotFragment target;

  @UiThread
  public PointPassNotFragment_ViewBinding(PointPassNotFragment target, View source) {
    this.target = target;

    // Each view is found with findRequiredView and cast to its field's type. The quoted field name
    // is used only in the exception thrown if the lookup or the cast fails.
    target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
    target.llt_num = Utils.castView(Utils.findRequiredView(source, R.id.llt_num, "field 'llt_num'"), R.id.llt_num, "field 'llt_num'", LinearLayout.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and nulled first, so a second unbind call throws
    // IllegalStateException instead of clearing the fields twice.
    PointPassNotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds its old views after unbind.
    target.lltCardView = null;
    target.llt_num = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
  }
}
