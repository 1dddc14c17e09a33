/*
 * Connects EventFragment's four view fields to views in its inflated layout and disconnects them
 * on unbind, which may be called only once.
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

public class EventFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null.
   */
  public EventFragment target;

  @UiThread
  public EventFragment_ViewBinding(EventFragment target, View source) {
    this.target = target;

    // These are required lookups. A missing id, or a view of another class, throws during
    // construction instead of leaving the field null.
    target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's view references so the destroyed layout is not kept reachable
    // through its fields.
    target.lltCardView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
  }
}
