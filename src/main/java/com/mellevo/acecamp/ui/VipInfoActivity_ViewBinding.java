/*
 * Connects VipInfoActivity's annotated view fields to views looked up in a layout root and wires
 * the open-membership button to onViewClicked, then undoes that wiring in unbind. The constructor
 * needs a view tree that contains all six ids, since each lookup is a required one. unbind may run
 * only once: it clears target first, so a second call finds it null and throws.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class VipInfoActivity_ViewBinding implements Unbinder {
  public VipInfoActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View viewOpenVip;

  @UiThread
  public VipInfoActivity_ViewBinding(final VipInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and castView throws when the
    // view is not of the field's type; the string names the field in that error.
    target.img_header = Utils.castView(Utils.findRequiredView(source, R.id.img_header, "field 'img_header'"), R.id.img_header, "field 'img_header'", ImageView.class);
    target.tv_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewGrid = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewGrid, "field 'recyclerViewGrid'"), R.id.recyclerViewGrid, "field 'recyclerViewGrid'", RecyclerView.class);
    target.img_info = Utils.castView(Utils.findRequiredView(source, R.id.img_info, "field 'img_info'"), R.id.img_info, "field 'img_info'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClicked'");
    viewOpenVip = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open the web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind(){
    VipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.img_header = null;
    target.tv_name = null;
    target.recyclerView = null;
    target.recyclerViewGrid = null;
    target.img_info = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // cleared.
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
  }
}
