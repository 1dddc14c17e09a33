/*
 * Binds DialogueFragment's views for ButterKnife. The constructor finds the list, the refresh
 * layout, the header and the header image by id, stores them in the fragment and makes taps on the
 * header image call onViewClicked. unbind clears them and the listener; calling it twice throws
 * IllegalStateException.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogueFragment_ViewBinding implements Unbinder {
  public DialogueFragment target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  public View headerImageView;

  @UiThread
  public DialogueFragment_ViewBinding(final DialogueFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ll_header_content = Utils.castView(Utils.findRequiredView(source, R.id.ll_header_content, "field 'll_header_content'"), R.id.ll_header_content, "field 'll_header_content'", LinearLayout.class);
    // One lookup serves both the ivHeaderImg field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_header_img, "field 'ivHeaderImg' and method 'onViewClicked'");
    target.ivHeaderImg = Utils.castView(view, R.id.iv_header_img, "field 'ivHeaderImg'", ImageView.class);
    headerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.ll_header_content = null;
    target.ivHeaderImg = null;

    // Removing the listener drops its captured reference to the fragment.
    headerImageView.setOnClickListener(null);
    headerImageView = null;
  }
}
