/*
 * Binds HomeFragment's views from the inflated layout and routes clicks on four views to
 * onViewClicked. unbind later clears those fields and detaches the listeners. The constructor must
 * run after inflation, and unbind may run only once.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.mytablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public HomeFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  public View viewImgPrivacy;

  public View viewImgEventCalendar;

  public View viewLltLeft;

  public View viewIvHeaderImg;

  /**
   * Each findRequiredView call throws if the id is missing from source, and castView throws if the
   * view has the wrong type.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.lltTitle = Utils.castView(Utils.findRequiredView(source, R.id.llt_title, "field 'lltTitle'"), R.id.llt_title, "field 'lltTitle'", LinearLayout.class);
    target.view_dot = Utils.findRequiredView(source, R.id.view_dot, "field 'view_dot'");
    // img_privacy is both a field and a click target, so the view is stored in two places.
    view = Utils.findRequiredView(source, R.id.img_privacy, "field 'img_privacy' and method 'onViewClicked'");
    target.img_privacy = Utils.castView(view, R.id.img_privacy, "field 'img_privacy'", ImageView.class);
    viewImgPrivacy = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llt_login = Utils.castView(Utils.findRequiredView(source, R.id.llt_login, "field 'llt_login'"), R.id.llt_login, "field 'llt_login'", LinearLayout.class);
    target.tv_login = Utils.castView(Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login'"), R.id.tv_login, "field 'tv_login'", TextView.class);
    target.btn_login = Utils.castView(Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login'"), R.id.btn_login, "field 'btn_login'", Button.class);
    target.stl_title = Utils.castView(Utils.findRequiredView(source, R.id.stl_title, "field 'stl_title'"), R.id.stl_title, "field 'stl_title'", SlidingTabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // These three views are only click targets, so no field on the fragment is set.
    view = Utils.findRequiredView(source, R.id.img_event_calendar, "method 'onViewClicked'");
    viewImgEventCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_left, "method 'onViewClicked'");
    viewLltLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_img, "method 'onViewClicked'");
    viewIvHeaderImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields and removes the click listeners so the views no longer refer
   * back to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltTitle = null;
    target.view_dot = null;
    target.img_privacy = null;
    target.llt_login = null;
    target.tv_login = null;
    target.btn_login = null;
    target.stl_title = null;
    target.viewPager = null;

    viewImgPrivacy.setOnClickListener(null);
    viewImgPrivacy = null;
    viewImgEventCalendar.setOnClickListener(null);
    viewImgEventCalendar = null;
    viewLltLeft.setOnClickListener(null);
    viewLltLeft = null;
    viewIvHeaderImg.setOnClickListener(null);
    viewIvHeaderImg = null;
  }
}
