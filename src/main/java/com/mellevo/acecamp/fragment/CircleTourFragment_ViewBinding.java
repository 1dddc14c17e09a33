/*
 * Assigns CircleTourFragment's four view fields from an inflated layout and clears them again on
 * unbind.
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

public class CircleTourFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound. It is null after unbind, which is how a second unbind is
   * detected.
   */
  public CircleTourFragment target;

  @UiThread
  public CircleTourFragment_ViewBinding(CircleTourFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the field's type,
    // so a layout mismatch surfaces at binding time.
    target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the null check above and throws.
    this.target = null;

    target.lltCardView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
  }
}
