/*
 * Binds FollowMeActivity's three @BindView fields. The constructor finds each view by id in source
 * and casts it to EmptyLayout, RecyclerView or SmartRefreshLayout, throwing IllegalStateException
 * when an id is missing or of another type. No listeners are set, so unbind only has to null those
 * fields. unbind may run once; it clears target first, so a second call fails the null check and
 * throws.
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

public class FollowMeActivity_ViewBinding implements Unbinder {
  public FollowMeActivity target;

  @UiThread
  public FollowMeActivity_ViewBinding(FollowMeActivity target, View source) {
    this.target = target;

    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
