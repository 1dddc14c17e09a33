/*
 * Connects a WorkExperienceActivity to its layout. Each bound field is looked up by id in the
 * source view and cast to its declared type. The start-time, end-time and save views get
 * debouncing click listeners, and all three call the same onViewClicked(View), which branches on
 * the view id. These three views are also kept in fields so unbind can detach their listeners
 * after clearing every target field; a second unbind throws.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  public WorkExperienceActivity target;

  public View rightButtonView;
  public View startTimeView;
  public View endTimeView;

  @UiThread
  public WorkExperienceActivity_ViewBinding(final WorkExperienceActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable lookup and then copied into its own field, so
    // unbind can reach it later.
    View view;
    target.edit_company_name = Utils.castView(Utils.findRequiredView(source, R.id.edit_company_name, "field 'edit_company_name'"), R.id.edit_company_name, "field 'edit_company_name'", EditText.class);
    target.edit_title_name = Utils.castView(Utils.findRequiredView(source, R.id.edit_title_name, "field 'edit_title_name'"), R.id.edit_title_name, "field 'edit_title_name'", EditText.class);
    // The description names both the field and the click method; it is used in the error text if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit_work_performance = Utils.castView(Utils.findRequiredView(source, R.id.edit_work_performance, "field 'edit_work_performance'"), R.id.edit_work_performance, "field 'edit_work_performance'", EditText.class);
    target.tv_warning_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_name, "field 'tv_warning_name'"), R.id.tv_warning_name, "field 'tv_warning_name'", TextView.class);
    target.tv_warning_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_title, "field 'tv_warning_title'"), R.id.tv_warning_title, "field 'tv_warning_title'", TextView.class);
    target.tv_warning_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_time, "field 'tv_warning_time'"), R.id.tv_warning_time, "field 'tv_warning_time'", TextView.class);
    target.tv_warning_performance = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_performance, "field 'tv_warning_performance'"), R.id.tv_warning_performance, "field 'tv_warning_performance'", TextView.class);
    // The divider lines are declared as plain View, so they are assigned without a cast.
    target.view_line_name = Utils.findRequiredView(source, R.id.view_line_name, "field 'view_line_name'");
    target.view_line_title = Utils.findRequiredView(source, R.id.view_line_title, "field 'view_line_title'");
    target.view_line_time = Utils.findRequiredView(source, R.id.view_line_time, "field 'view_line_time'");
    target.view_line_performance = Utils.findRequiredView(source, R.id.view_line_performance, "field 'view_line_performance'");
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check above.
    this.target = null;

    target.edit_company_name = null;
    target.edit_title_name = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.edit_work_performance = null;
    target.tv_warning_name = null;
    target.tv_warning_title = null;
    target.tv_warning_time = null;
    target.tv_warning_performance = null;
    target.view_line_name = null;
    target.view_line_title = null;
    target.view_line_time = null;
    target.view_line_performance = null;
    target.btnRight = null;

    // Detaching the listeners removes the anonymous classes that hold the captured target, so the
    // views no longer reference the activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
