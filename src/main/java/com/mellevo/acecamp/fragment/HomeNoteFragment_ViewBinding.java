/*
 * ButterKnife binding that fills the five view fields of a HomeNoteFragment from an inflated view,
 * and clears them in unbind. The constructor needs the layout already inflated in source, and
 * unbind works only once per binding.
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

public class HomeNoteFragment_ViewBinding implements Unbinder {
  public HomeNoteFragment target;

  @UiThread
  public HomeNoteFragment_ViewBinding(HomeNoteFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not the named class; the quoted field text is used only in those error messages.
    target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.errorLayout = Utils.castView(Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'"), R.id.errorLayout, "field 'errorLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNoteFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds none of the bound views.
    target.lltCardView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
    target.errorLayout = null;
  }
}
