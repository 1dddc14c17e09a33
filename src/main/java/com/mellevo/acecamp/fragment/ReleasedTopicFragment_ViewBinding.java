/*
 * Binds the view fields of ReleasedTopicFragment to views found by id in its inflated layout, and
 * clears them on unbind. A binding covers one fragment instance from construction until unbind,
 * after which it cannot be reused.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ReleasedTopicFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null once unbind has run.
   */
  public ReleasedTopicFragment target;

  /**
   * Each lookup below throws on a missing id or a wrong view class and names the field, so the
   * fragment's layout must contain all nine views.
   */
  @UiThread
  public ReleasedTopicFragment_ViewBinding(ReleasedTopicFragment target, View source) {
    this.target = target;

    target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
    target.llt_num = Utils.castView(Utils.findRequiredView(source, R.id.llt_num, "field 'llt_num'"), R.id.llt_num, "field 'llt_num'", LinearLayout.class);
    target.tv_read_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_read_num, "field 'tv_read_num'"), R.id.tv_read_num, "field 'tv_read_num'", TextView.class);
    target.tv_comment_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'"), R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_point_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_point_num, "field 'tv_point_num'"), R.id.tv_point_num, "field 'tv_point_num'", TextView.class);
    target.tv_event_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_num, "field 'tv_event_num'"), R.id.tv_event_num, "field 'tv_event_num'", TextView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasedTopicFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old views be freed; fragment code must not touch these
    // fields afterward.
    target.lltCardView = null;
    target.llt_num = null;
    target.tv_read_num = null;
    target.tv_comment_num = null;
    target.tv_point_num = null;
    target.tv_event_num = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
  }
}
