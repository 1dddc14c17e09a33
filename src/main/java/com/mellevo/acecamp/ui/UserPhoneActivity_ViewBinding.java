/*
 * Binds UserPhoneActivity's recycler view and add-phone row, and forwards taps on the row through
 * a debouncing listener to onViewClicked. unbind clears both fields and removes the row's
 * listener. It works once, and a second call throws IllegalStateException.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class UserPhoneActivity_ViewBinding implements Unbinder {
  public UserPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener after the target's field is nulled.
   */
  public View viewAddPhone;

  @UiThread
  public UserPhoneActivity_ViewBinding(final UserPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llt_add_phone, "field 'llt_add_phone' and method 'onViewClicked'");
    target.llt_add_phone = Utils.castView(view, R.id.llt_add_phone, "field 'llt_add_phone'", LinearLayout.class);
    viewAddPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPhoneActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind fail here
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llt_add_phone = null;

    viewAddPhone.setOnClickListener(null);
    viewAddPhone = null;
  }
}
