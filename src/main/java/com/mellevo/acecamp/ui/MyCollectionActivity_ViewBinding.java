/*
 * Copies the four views that the collection screen needs from its layout into
 * MyCollectionActivity's fields. The constructor must run on the inflated layout, because a
 * missing id or a wrong view type throws. No click listener is bound here: the header image gets
 * its listener in initView. unbind nulls the fields once, and a second call throws.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind, and null afterwards marks the bindings as cleared.
   */
  public MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // The message string only names the field in the exception thrown when the view is missing or
    // has another type.
    target.iv_header_img = Utils.castView(Utils.findRequiredView(source, R.id.iv_header_img, "field 'iv_header_img'"), R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail fast instead of running
    // twice.
    this.target = null;

    target.iv_header_img = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
  }
}
