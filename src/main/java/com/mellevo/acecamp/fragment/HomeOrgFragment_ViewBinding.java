/*
 * ButterKnife binding for HomeOrgFragment. The constructor looks up its seven views in the
 * inflated layout and casts them, and unbind nulls those fields and its own target reference. Each
 * binding allows one bind and one unbind; a second unbind throws.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeOrgFragment_ViewBinding implements Unbinder {
  public HomeOrgFragment target;

  @UiThread
  public HomeOrgFragment_ViewBinding(HomeOrgFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class,
    // naming the field in the message. A layout mismatch therefore fails at bind time, not as a
    // null field later.
    target.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
    target.tv_self_org = Utils.castView(Utils.findRequiredView(source, R.id.tv_self_org, "field 'tv_self_org'"), R.id.tv_self_org, "field 'tv_self_org'", TextView.class);
    target.tv_other_org = Utils.castView(Utils.findRequiredView(source, R.id.tv_other_org, "field 'tv_other_org'"), R.id.tv_other_org, "field 'tv_other_org'", TextView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.selfRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.selfRecyclerView, "field 'selfRecyclerView'"), R.id.selfRecyclerView, "field 'selfRecyclerView'", RecyclerView.class);
    target.otherRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.otherRecyclerView, "field 'otherRecyclerView'"), R.id.otherRecyclerView, "field 'otherRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared; a second call finds null and
    // throws.
    HomeOrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the fragment with no view references after unbind.
    target.scroll = null;
    target.lltCardView = null;
    target.tv_self_org = null;
    target.tv_other_org = null;
    target.refreshLayout = null;
    target.selfRecyclerView = null;
    target.otherRecyclerView = null;
  }
}
