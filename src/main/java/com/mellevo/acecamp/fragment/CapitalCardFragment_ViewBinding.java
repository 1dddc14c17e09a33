/*
 * Binds CapitalCardFragment's three @BindView fields to views in the given source view through
 * Butter Knife's Utils, which fails during construction if an id is missing or has the wrong type.
 * unbind clears the same fields and can succeed only once, since it drops its target reference.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.Utils;

public class CapitalCardFragment_ViewBinding implements Unbinder {
  public CapitalCardFragment target;

  @UiThread
  public CapitalCardFragment_ViewBinding(CapitalCardFragment target, View source) {
    this.target = target;

    target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", LinearLayout.class);
    target.cardRecycleView = Utils.castView(Utils.findRequiredView(source, R.id.cardRecycleView, "field 'cardRecycleView'"), R.id.cardRecycleView, "field 'cardRecycleView'", RecyclerView.class);
    target.lltNoContent = Utils.castView(Utils.findRequiredView(source, R.id.lltNoContent, "field 'lltNoContent'"), R.id.lltNoContent, "field 'lltNoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalCardFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views.
    target.lltCardView = null;
    target.cardRecycleView = null;
    target.lltNoContent = null;
  }
}
