/*
 * Connects MainActivity's mainView and mainTab fields to the views main_view and main_tab in the
 * source view, failing at bind time if either is missing or of the wrong type. unbind clears both
 * fields so the activity no longer holds those views.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainView = Utils.castView(Utils.findRequiredView(source, R.id.main_view, "field 'mainView'"), R.id.main_view, "field 'mainView'", FrameLayout.class);
    target.mainTab = Utils.castView(Utils.findRequiredView(source, R.id.main_tab, "field 'mainTab'"), R.id.main_tab, "field 'mainTab'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.mainTab = null;
  }
}
